// Stand-in for ACProgressFlower (cc.cloudist.acplibrary, not served here): a plain progress dialog,
// a spinning ProgressBar in the theme colour; the flower's petal settings are taken and unused.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Context context, int themeColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(themeColor));
        setContentView(progressBar);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public static class Builder {
        private final Context context;
        private int themeColor = Color.WHITE;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * This stub ignores the direction and the speed below, which in ACProgressFlower set which
         * way the flower turns and how fast it spins.
         */
        public Builder direction(int direction) {
            return this;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder petalThickness(int petalThickness) {
            return this;
        }

        public Builder speed(float speed) {
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(context, themeColor);
        }
    }
}
