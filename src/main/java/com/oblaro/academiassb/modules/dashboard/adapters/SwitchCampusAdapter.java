/*
 * Builds the rows of a campus-switch list from JSON objects. Each row shows the entry's "value"
 * text and shows a tick only when the entry's "id" equals the academy location id read from the
 * preference manager. Count and items come from the list reference kept at construction, so later
 * changes to that list show up on the next redraw.
 */
package com.oblaro.academiassb.modules.dashboard.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.helpers.Logger;
import com.oblaro.academiassb.managers.SharedPrefrenceManager;

import java.util.List;

import org.json.JSONObject;

public class SwitchCampusAdapter extends ArrayAdapter<JSONObject> {

    Context context;
    List<JSONObject> switchCampusList;
    SharedPrefrenceManager sharedPrefrenceManager;

    public SwitchCampusAdapter(Context context, List<JSONObject> switchCampusList) {
        super(context,0,switchCampusList);

        this.context = context;
        this.switchCampusList = switchCampusList;
        // This is created once per adapter, but the stored location id is read again on every
        // getView call, so a changed selection shows up after the list redraws.
        sharedPrefrenceManager = new SharedPrefrenceManager(context);

    }

    @Override
    public int getCount() {
        return switchCampusList.size();
    }

    @Override
    public JSONObject getItem(int position) {
        return switchCampusList.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when the list passes one in, and a new row is inflated only
        // when none is given.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.switch_campus_item, parent, false);
        }

        TextView campusName = convertView.findViewById(R.id.tvCampusName);
        ImageView tickIcon = convertView.findViewById(R.id.greenTick);

        JSONObject object = getItem(position);

        try {
            campusName.setText(object.optString("value"));
            // optInt returns 0 when "id" is missing, so such an entry gets the tick only if the
            // stored id is also 0.
            int id = object.optInt("id");

            if (sharedPrefrenceManager.getAcademyLocationIDFromKey() == id) {
                tickIcon.setVisibility(View.VISIBLE);
            } else {
                // This else branch is needed because a recycled row may still show the tick from
                // an earlier entry, and INVISIBLE keeps the icon's space so the rows stay aligned.
                tickIcon.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            Logger.e("SwitchCampusAdapter", e.getMessage());
        }

        return convertView;
    }
}
