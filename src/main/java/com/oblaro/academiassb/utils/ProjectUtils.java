/*
 * Static helpers used by the app's screens: input checks, enabling and styling views, file and
 * content-URI handling, currency lookup and amount formatting, event and colour mapping, random
 * tokens and HTTP clients with long timeouts. The class keeps no per-instance state. Shared
 * mutable state is limited to the one cached Toast reused by showLong and the currency-to-locale
 * map that the nested Utils class builds once when it loads. shareApp reads IS_APP_LIVE and
 * BASE_URL from Flags, and getAmountWithComma picks its format from Flags.clientType. The
 * special-character check passes input through splitSplCharString, getSpecialCharacterArray and
 * checkArrayContains in that order.
 */
package com.oblaro.academiassb.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.oblaro.academiassb.R;
import com.oblaro.academiassb.helpers.Logger;
import com.oblaro.academiassb.helpers.enums.ClientType;
import com.oblaro.academiassb.modules.dashboard.models.CurrencyDto;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProjectUtils {

    public static final String TAG = "ProjectUtility";

    //show toast-message
    private static Toast toast;

    /**
     * Drops the final char, so "abc" becomes "ab"; an empty string makes substring(0, -1) throw
     * StringIndexOutOfBoundsException.
     */
    public static String removeLastChar(String s) {
        return s.substring(0, s.length() - 1);
    }

    /**
     * Builds the shared toast only on the first call that has a context; later calls change its
     * text and show it again, so a new message replaces the one on screen instead of queueing. A
     * null message does nothing, and so does a null context before the first toast exists.
     */
    static public void showLong(Context context, String message) {

        if (message != null) {
            if (toast == null && context != null) {
                toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            }
            if (toast != null) {
                toast.setText(message);
                toast.show();
            }
        }

    }

    //email validations
    public static boolean isEmailValid(String email) {
        // Compiles the pattern on every call. Any string that does not match returns false,
        // including the empty string. A null email throws from matcher().
        Pattern pattern;
        Matcher matcher;
        final String EMAIL_PATTERN = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        pattern = Pattern.compile(EMAIL_PATTERN, Pattern.CASE_INSENSITIVE);
        matcher = pattern.matcher(email);
        if (matcher.matches()) {
            return true;
        } else if (email.equals("")) {
            return false;
        }
        return false;
    }

    public static boolean isValidEmail(String email) {
        String emailPattern = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.(com|org|net|biz|info|in|co.in|org.in|net.in|gov.in|edu.in|ac.in|nic.in)$";
        return email.matches(emailPattern);
    }

    //phone validations
    public static boolean isPhoneNumberValid(int minNumber, int maxNumber, String phoneNumber) {
        // Checks length only, inclusive at both ends: with min 10 and max 12, "9876543210" passes.
        // Any characters are accepted.
        return phoneNumber.length() >= minNumber && phoneNumber.length() <= maxNumber;
    }

    /**
     * Only ASCII letters and whitespace match. Because the pattern uses *, an empty field counts
     * as valid.
     */
    public static boolean isNameValid(EditText etConName) {
        String name = etConName.getText().toString();
        Pattern pattern;
        Matcher matcher;
        final String NAME_PATTERN = "^[a-zA-Z\\s]*$";
        pattern = Pattern.compile(new String(NAME_PATTERN));
        matcher = pattern.matcher(name);

        return matcher.matches();
    }

    /**
     * Trims first, so a field that holds only spaces counts as empty.
     */
    public static boolean isEditTextFilled(EditText editText) {
        return editText.getText() != null && editText.getText().toString().trim().length() > 0;
    }

    /**
     * API 24 and up; hasAndroid10 and hasAndroid13 test API 29 and 33 the same way.
     */
    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasAndroid10() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean hasAndroid13() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    /**
     * Logs at error level whatever the message is.
     */
    public static void showLog(String key, String message) {
        Log.e(key, message);
    }

    /**
     * Uses the window token of the activity's content view, so the keyboard closes without the
     * caller knowing which field has focus.
     */
    public static void hideKeyboard(Activity context) {
        View view = context.findViewById(android.R.id.content);
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * The view must be attached to a window, or its token is null and nothing is hidden.
     */
    public static void hideKeyboard2(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Java's precedence makes this (s != null && "null") || s == null || "" || " ", so null,
     * "NULL", "" and a single space all become "", and anything else is returned unchanged.
     */
    public static String getCorrectedString(String s) {
        if (s != null && s.equalsIgnoreCase("null") || s == null || s.equalsIgnoreCase("") || s.equalsIgnoreCase(" "))
            return "";
        else
            return s;
    }

    /**
     * Same as getCorrectedString, except that the placeholder " - " is cleared instead of a single
     * space.
     */
    public static String getCorrectedString2(String s) {
        if (s != null && s.equalsIgnoreCase("null") || s == null || s.equalsIgnoreCase("") || s.equalsIgnoreCase(" - "))
            return "";
        else
            return s;
    }

    /**
     * Maps both null and NaN to 0.0, so callers can do arithmetic without a null or NaN check.
     */
    public static Double getCorrectedDouble(Double s) {
        if (s != null && !Objects.requireNonNull(s).isNaN())
            return s;
        return 0.0;
    }

    public static void shareApp(Context mContext, String description) {
        String shareSubject = mContext.getString(R.string.app_name);
        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // IS_APP_LIVE is set from CHECK_VERSION, which is true, so the store link is shared; if it
        // were false, the server BASE_URL would go out instead.
        String shareLink = (Flags.IS_APP_LIVE == Boolean.TRUE) ? "https://play.google.com/store/apps/details?id=com.oblaro.academiassb"
                : Flags.BASE_URL;

        shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
        shareIntent.putExtra(Intent.EXTRA_TEXT, description + "\n\n" + shareLink);

        mContext.startActivity(Intent.createChooser(shareIntent, "Share with"));
    }

    /**
     * Upper-cases the first char and lower-cases the rest, so "hELLO" becomes "Hello". An empty
     * string is returned as it is, and null throws.
     */
    public static String capitalize(String line) {
        if (line.length() > 1) {
            return Character.toUpperCase(line.charAt(0)) + line.substring(1).toLowerCase();
        } else if (line.length() == 1) {
            return line.toUpperCase();
        } else {
            return line;
        }
    }

    //This is used to prevent button click twice
    public static void preventTwoClick(final View view) {
        // The re-enable runs on the view's UI thread after 500 ms; preventTwoClick2 waits 1000 ms.
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    //This is used to prevent button click twice
    public static void preventTwoClick2(final View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 1000);
    }

    public static void hideSpace(Editable s, EditText etConPassword) {

        // Removes only the ASCII space; tabs and other whitespace stay.
        String noSpaceStr = s.toString().replaceAll(" ", "");

        // setText runs only when a space was actually removed. If this is called from a text
        // watcher on the same field, the second pass finds nothing to change and stops.
        if (!s.toString().equals(noSpaceStr)) {
            etConPassword.setText(noSpaceStr);
            etConPassword.setSelection(noSpaceStr.length());
        }
    }


    /**
     * The extension is the text after the last dot, upper-cased, so "report.final.pdf" gives
     * "PDF". A name with no dot, or one whose only dot is the first char such as ".pdf", gets an
     * empty extension and the default icon.
     */
    public static int showDocIcon(String document) {
        String ext = "";
        int lastIndexOf = document.lastIndexOf('.');
        if (lastIndexOf > 0) {
            ext = document.substring(lastIndexOf + 1).toUpperCase();
        }
        return getFileIcon(ext);
    }

    /**
     * The extension must already be upper-case; an unlisted one, including "", returns
     * default_doc.
     */
    private static int getFileIcon(String ext) {
        switch (ext) {
            case "DOC":
            case "GIF":
            case "DOCX":
                return R.drawable.doc;
            case "PPT":
            case "PPTX":
                return R.drawable.ppt;
            case "XLS":
            case "CSV":
            case "XLSX":
            case "XLXV":
                return R.drawable.xls;
            case "ZIP":
                return R.drawable.zip;
            case "RAR":
                return R.drawable.rar;
            case "PDF":
                return R.drawable.pdf;
            case "HTM":
            case "HTML":
                return R.drawable.html;
            case "JPEG":
                return R.drawable.jpeg;
            case "JPG":
                return R.drawable.jpg;
            case "TXT":
                return R.drawable.txt;
            case "PNG":
                return R.drawable.png;
            default:
                return R.drawable.default_doc;
        }
    }

    // Check Special Character
    public static boolean isSpecialCharacter(Character s) {
        // The one-char string fails [a-zA-Z0-9]* whenever the char is not an ASCII letter or
        // digit, so '@', ' ' and 'é' all return true.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9]*");
        Matcher matcher = pattern.matcher(s.toString());
        return !matcher.matches();
    }

    // Check Numeric Digit Character
    public static boolean isNumericDigit(Character s) {
        // [^0-9] matches exactly one non-digit, so negating it gives true for '0' to '9' and false
        // for any other char, for example '7' is true and 'a' is false.
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(s.toString());
        return !matcher.matches();
    }

    public static boolean isCapitalChar(Character s) {
        return Character.isUpperCase(s);
    }

    /**
     * Splits the string into one-char strings, one array slot per UTF-16 char.
     */
    public static String[] getSpecialCharacterArray(String inputString) {
        String[] splSplitting = new String[inputString.length()];

        for (int i = 0; i < inputString.length(); i++) {
            splSplitting[i] = String.valueOf(inputString.charAt(i));
        }

        return splSplitting;
    }

    /**
     * Returns true when every special char in the input is in the allowed list, or when the list
     * is null or the input has no special chars. For "ab@#1" with allowed {"@"}, the special chars
     * are "@#", the pieces are "@" and "#", and "#" is missing, so the result is false.
     */
    public static Boolean isSplCharContains(String inputString, String[] listSpecialCharacter) {
        String getSplCharString = splitSplCharString(inputString);
        String[] splSplitString = getSpecialCharacterArray(getSplCharString);

        boolean isContain = true;

        if (listSpecialCharacter == null || getSplCharString.equalsIgnoreCase("")) {
            return isContain;
        }

        return checkArrayContains(listSpecialCharacter, splSplitString);

    }

    // Add All Special Character Into String Buffer
    private static String splitSplCharString(String inputString) {
        // A char is kept when it is neither a digit nor a letter by Character's Unicode rules, so
        // spaces and punctuation are kept and accented letters are dropped.
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < inputString.length(); i++) {
            if (!Character.isDigit(inputString.charAt(i)) && !Character.isAlphabetic(inputString.charAt(i))) {
                sb.append(inputString.charAt(i));
            }
        }
        return sb.toString();
    }

    //Check Array Contains
    public static boolean checkArrayContains(String[] listSpecialCharacter, String[] splSplitString) {
        // containsAll ignores repeats and order; an empty second array always gives true.
        List listArray = Arrays.asList(listSpecialCharacter);
        List splListArray = Arrays.asList(splSplitString);

        return listArray.containsAll(splListArray);
    }

    // Check which permission is granted or not
    public static boolean hasPermissionInManifest(Activity context, int requestCode, String[] permissionName) {
        // Stops at the first permission not granted, requests the whole array with requestCode,
        // and returns false; the answer arrives later in the activity's
        // onRequestPermissionsResult. An empty array returns true.
        for (String s : permissionName) {
            int hasPermission = ContextCompat.checkSelfPermission(context, s);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, permissionName, requestCode);
                return false;
            }
        }
        return true;
    }

    // Check which permission is granted or not
    public static boolean hasPermissionInManifest2(Fragment fragment, int requestCode, String[] permissionName) {
        // Same check, but fragment.requestPermissions sends the result to the fragment's own
        // callback. getActivity() must be non-null, so the fragment has to be attached.
        for (String s : permissionName) {
            int hasPermission = ContextCompat.checkSelfPermission(fragment.getActivity(), s);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                fragment.requestPermissions(permissionName, requestCode);
                return false;
            }
        }
        return true;
    }

    public static void openBrowser(Context mContext, String pdfURL) {
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(pdfURL));
        // Clears any target package so that any installed app handling ACTION_VIEW for the URL can
        // open it. If none can, startActivity throws ActivityNotFoundException.
        i.setPackage(null);
        mContext.startActivity(i);
    }

    /**
     * The int is an item count. Choosing only makes sense with two or more items, so 0 or 1
     * disables the spinner and gives it the normal background.
     */
    public static void spinnerModified(int list, Spinner spinner) {
        if (list > 1) {
            spinner.setEnabled(true);
            spinner.setBackgroundResource(R.drawable.spinner_bg);
        } else {
            spinner.setEnabled(false);
            spinner.setBackgroundResource(R.drawable.spinner_bg_normal);
        }

    }

    public static void disableSpinner(Spinner spinner) {
        spinner.setEnabled(false);
        spinner.setBackgroundResource(R.drawable.spinner_bg_normal);
    }

    public static void disableSpinner2(Spinner spinner, boolean isEdit) {
        if (isEdit) {
            spinner.setEnabled(true);
            spinner.setBackgroundResource(R.drawable.spinner_bg);
        } else {
            spinner.setEnabled(false);
            spinner.setBackgroundResource(R.drawable.spinner_bg_normal);
        }
    }

    public static void disableTextViewBG(TextView textView, boolean isEdit) {
        if (isEdit) {
            textView.setEnabled(true);
            textView.setBackgroundResource(R.drawable.spinner_bg);
        } else {
            textView.setEnabled(false);
            textView.setBackgroundResource(R.drawable.spinner_bg_normal);
        }
    }

    /**
     * Unlike disableSpinner, this also turns off clicks but keeps the active spinner_bg
     * background.
     */
    public static void disableSpinner3(Spinner spinner) {
        spinner.setEnabled(false);
        spinner.setClickable(false);
        spinner.setBackgroundResource(R.drawable.spinner_bg);

    }

    public static void enableButton(Button btnSubmit, boolean enable) {
        btnSubmit.setEnabled(enable);
    }

    public static void showHideFloating(RecyclerView recyclerView, final View view) {

        // Each call adds another listener, so calling it twice on the same list runs the toggle
        // twice per scroll.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scrolling down (dy > 0) hides the view and scrolling up shows it. INVISIBLE
                // keeps its layout space, so the list does not shift.
                if (dy > 0 && view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.INVISIBLE);
                } else if (dy < 0 && view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Returns the written File, not a Uri. It goes to the app's own external Pictures folder, and
     * the millisecond timestamp keeps names apart. PNG is lossless, so the quality value 90 has no
     * effect. On an IOException it logs and returns null.
     */
    public static File getLocalBitmapUri(Bitmap bmp, Context context) {
        File file = null;
        try {
            file = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

        } catch (IOException e) {
            Logger.e(TAG, e.getMessage());
            return null;
        }
        return file;
    }

    public static String getRealFileName(final Uri uri, final Context context)
            throws IllegalArgumentException {
        // An empty cursor throws IllegalArgumentException; a result without a DISPLAY_NAME column
        // throws from getColumnIndexOrThrow.
        final Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor.getCount() <= 0) {
            cursor.close();
            throw new IllegalArgumentException("Can't obtain file name, cursor is empty");
        }
        cursor.moveToFirst();
        final String fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
        cursor.close();
        return fileName;
    }

    /**
     * Returns null when the file cannot be opened, which throws an IOException that is logged, or
     * when BitmapFactory cannot decode the data.
     */
    public static Bitmap uriToBitmap(Context context, Uri selectedFileUri) {
        Bitmap image = null;
        try {
            ParcelFileDescriptor parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(selectedFileUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            parcelFileDescriptor.close();
        } catch (IOException e) {
            Logger.e(TAG, e.getMessage());
        }
        return image;
    }

    /**
     * 1 means an image, 2 means a document type and 0 means anything else; the check ignores case.
     * "gif" and "csv" both give 0 here, though getFileIcon gives them icons.
     */
    public static int getExtensionType(String extension) {
        if (extension.equalsIgnoreCase("png") || extension.equalsIgnoreCase("jpeg") || extension.equalsIgnoreCase("jpg")) {
            return 1;
        } else if (extension.equalsIgnoreCase("pdf") || extension.equalsIgnoreCase("doc") || extension.equalsIgnoreCase("docx") || extension.equalsIgnoreCase("xls")
                || extension.equalsIgnoreCase("xlsx") || extension.equalsIgnoreCase("ppt") || extension.equalsIgnoreCase("pptx") || extension.equalsIgnoreCase("txt") || extension.equalsIgnoreCase("html")) {
            return 2;
        } else {
            return 0;
        }
    }

    /**
     * Scans the whole list without stopping, so if ids repeat, the last match wins; no match, or
     * an empty list, gives "".
     */
    public static String getCurrencyCode(String currency_id, ArrayList<CurrencyDto> currencyList1) {
        String currencyCode = "";
        for (CurrencyDto dto : currencyList1) {
            if (dto.getId().equalsIgnoreCase(currency_id))
                currencyCode = dto.getCurrencyCode();
        }
        return currencyCode;
    }

    /**
     * Same scan as getCurrencyCode, but each match is turned into a display symbol through
     * Utils.getCurrencySymbol.
     */
    public static String getCurrencySymbol(String currency_id, ArrayList<CurrencyDto> currencyList1) {
        String currencyCode = "";
        for (CurrencyDto dto : currencyList1) {
            if (dto.getId().equalsIgnoreCase(currency_id))
                currencyCode = Utils.getCurrencySymbol(dto.getCurrencyCode());
        }

        return currencyCode;
    }

    public static class Utils {
        /**
         * Ordered by ISO currency code, because Currency itself does not implement Comparable.
         */
        protected static final SortedMap<Currency, Locale> currencyLocaleMap = new TreeMap<>(new Comparator<Currency>() {
            @Override
            public int compare(Currency c1, Currency c2) {
                return c1.getCurrencyCode().compareTo(c2.getCurrencyCode());
            }
        });

        static {
            // Locales without a country have no currency, so Currency.getInstance throws for them
            // and they are skipped. When several locales share a currency, the last one listed
            // wins.
            Locale[] locs = Locale.getAvailableLocales();
            for (Locale loc : locs) {
                try {
                    currencyLocaleMap.put(Currency.getInstance(loc), loc);
                } catch (Exception exc) {
                    exc.printStackTrace();
                }
            }
        }

        /**
         * The fixed codes are matched ignoring case and come back with a trailing space. "R" is
         * not an ISO code and must be handled here before Currency.getInstance, which throws
         * IllegalArgumentException for an unknown code.
         */
        public static String getCurrencySymbol(String currencyCodeString) {
            /// RTGS
            if (currencyCodeString.equalsIgnoreCase("RTGS"))
                return "RTGS ";

            //Rands
            if (currencyCodeString.equalsIgnoreCase("R"))
                return "Rands ";

            //KWD
            if (currencyCodeString.equalsIgnoreCase("KWD"))
                return "KD ";


            //AED
            if (currencyCodeString.equalsIgnoreCase("AED"))
                return "AED ";


            //UGX
            if (currencyCodeString.equalsIgnoreCase("UGX"))
                return "UGX ";

            //USD
            if (currencyCodeString.equalsIgnoreCase("USD"))
                return "$ ";

            //LSL
            if (currencyCodeString.equalsIgnoreCase("LSL"))
                return "LSL ";

            //JMD
            if (currencyCodeString.equalsIgnoreCase("JMD"))
                return "JMD ";

            //XOF
            if (currencyCodeString.equalsIgnoreCase("XOF"))
                return "XOF ";

            //PGK
            if (currencyCodeString.equalsIgnoreCase("PGK"))
                return "PGK ";

            //BWP
            if (currencyCodeString.equalsIgnoreCase("BWP"))
                return "BWP ";

            //LKR
            if (currencyCodeString.equalsIgnoreCase("LKR"))
                return "LKR ";

            //MUR
            if (currencyCodeString.equalsIgnoreCase("MUR"))
                return "MUR ";

            //IDR
            if (currencyCodeString.equalsIgnoreCase("IDR"))
                return "IDR ";


            // Asks for the symbol as written in a locale that uses this currency, so the result
            // depends on which locale won in the static block.
            Currency currency = (Currency.getInstance(currencyCodeString));
            return currency.getSymbol(currencyLocaleMap.get(currency));

        }
    }

    /**
     * Whole-day events get an end time of start plus 86,340,000 ms, which is 23 h 59 min; an event
     * starting at 0 ends at 86,340,000. Other events pass through unchanged, and a missing
     * start_long counts as 0.
     */
    public static JSONArray correctEventArray(JSONArray responseArray) {
        JSONArray tempArray = new JSONArray();
        for (int i = 0; i < responseArray.length(); i++) {
            JSONObject obj = responseArray.optJSONObject(i);
            boolean isCompleteDay = obj.optBoolean("isCompleteDay");
            long start_long = obj.optLong("start_long");
            if (isCompleteDay) {
                long end_long = (start_long + 86340000L); //to convert to 23:59
                try {
                    obj.put("end_long", end_long);
                } catch (Exception e) {
                    Logger.e(TAG, e.getMessage());
                }
            }
            tempArray.put(obj);
        }
        return tempArray;
    }

    // Event status: ongoing = 0, ended = 1, upcoming = 2
    public static Integer getEventStatus(Long startLong, Long endLong) {
        // Now after the end means ended (1) and now before the start means upcoming (2). Anything
        // else is ongoing (0), including exactly at either bound. A null argument throws on
        // unboxing.
        Integer status = 0;
        long nowTime = System.currentTimeMillis();
        if (nowTime > endLong) {
            status = 1;
        } else if (nowTime < startLong) {
            status = 2;
        }

        return status;
    }

    public static String colorForCharacter(String characterName) {
        switch (characterName.toUpperCase()) {
            case "A":
            case "J":
            case "S":
                return "#b0d0d3";
            case "B":
            case "K":
            case "T":
                return "#f7e3af";
            case "C":
            case "L":
            case "U":
                return "#c3dda0";
            case "D":
            case "M":
            case "V":
                return "#dea6a9";
            case "E":
            case "N":
            case "W":
                return "#c99bbe";
            case "F":
            case "O":
            case "X":
                return "#72aee6";
            case "G":
            case "P":
            case "Y":
                return "#ff9e4f";
            case "H":
            case "Q":
            case "Z":
                return "#9fc5e8";
            case "I":
            case "R":
                return "#00bce2";
            default:
                return "#AA4A44";
        }
    }

    /**
     * Months repeat every four, so "01", "05" and "09" share a colour. Input without a leading
     * zero, such as "1", falls to the default, which is also the January colour.
     */
    public static String colorForMonth(String month) {
        //01-January, 02-February, 03-March, 04-April, 05-May, 06-June, 07-July, 08-August, 09-September, 10-October, 11-November, 12-December

        switch (month) {
            case "01":
            case "05":
            case "09":
                return "#C4272B";
            case "02":
            case "06":
            case "10":
                return "#FBBB04";
            case "03":
            case "07":
            case "11":
                return "#273043";
            case "04":
            case "08":
            case "12":
                return "#05B2C7";

            default:
                return "#C4272B";
        }

    }

    /**
     * Boolean.TRUE.equals treats null as false, so a null flag disables the button.
     */
    public static void buttonEnable(Boolean isEnable, Button btnNext) {
        if (Boolean.TRUE.equals(isEnable)) {
            btnNext.setEnabled(true);
            btnNext.setBackgroundResource(R.drawable.bg_submit);
        } else {
            btnNext.setEnabled(false);
            btnNext.setBackgroundResource(R.drawable.bg_submit_disable);
        }
    }

    /*
     * For SIS and SISM clients 122235.3 becomes "122.235,30";
     * other clients get one decimal place, e.g. "122235.3".
     */
    public static String getAmountWithComma(Double amount) {
        // clientType is NONE in Flags, so the one-decimal branch runs now. For SIS the grouped
        // format gives "122,235.30", every comma becomes a dot to give "122.235.30", and the last
        // three chars are rebuilt as a comma and two digits.
        if (Flags.clientType == ClientType.SIS || Flags.clientType == ClientType.SISM) {
            String pattern = "#,###,##0.00";
            String amount1 = new DecimalFormat(pattern).format(amount).replace(",", ".");
            amount1 = amount1.substring(0, amount1.length() - 3) + "," + amount1.substring(amount1.length() - 2);
            return amount1;
        }else {
            // One decimal place and no grouping, so 1234.56 becomes "1234.6".
            DecimalFormat decimalFormat = new DecimalFormat("0.0");
            return decimalFormat.format(amount);
        }
    }

    public static String getStringWithComma(ArrayList<String> list) {
        // Joins with comma and space, for example ["a","b"] gives "a, b"; an empty list gives "".
        return TextUtils.join(", ", list);
    }

    public static String getArrayListWithComma(ArrayList<String> list) {
        // ArrayList.toString gives "[a, b]", which becomes "a,b". Brackets or a comma and space
        // inside an element are changed the same way.
        return list.toString()
                .replace("[", "") .replace("]", "")
                .replace(", ", ",");
    }

    /**
     * Base64 of length random bytes, URL-safe and on one line, with padding kept, so 16 bytes give
     * 24 chars ending in "==".
     */
    public static String generateNonce(int length) {
        SecureRandom random = new SecureRandom();
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP);
    }

    public static String generateNonce() {
        return generateNonce(16);
    }



    /**
     * The last five digits of the current epoch milliseconds, so the value is 0 to 99,999 and
     * repeats every 100 seconds; parseInt drops leading zeros, so "00042" gives 42.
     */
    public static int getRandomNumber() {
        String uniqueID = String.valueOf(new Date().getTime());
        return Integer.parseInt(uniqueID.substring(uniqueID.length() - 5));
    }

    /**
     * Each call builds a new OkHttpClient with 90-second connect, read and write timeouts, so long
     * uploads are not cut off by the library's default client.
     */
    public static ANRequest.MultiPartBuilder androidNetworkingUploadMultiPart(String url) {
        ANRequest.MultiPartBuilder multiPartBuilder = AndroidNetworking.upload(url);

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient().newBuilder();
        okHttpClientBuilder.connectTimeout(90000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(90000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(90000, TimeUnit.MILLISECONDS);
        multiPartBuilder.setOkHttpClient(okHttpClientBuilder.build());
        return multiPartBuilder;
    }

    /**
     * Same 90-second timeouts as the upload builder, returned as a new, separate client on each
     * call.
     */
    public static OkHttpClient getSessionTimeout() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(90000, TimeUnit.MILLISECONDS)
                .writeTimeout(90000, TimeUnit.MILLISECONDS)
                .readTimeout(90000, TimeUnit.MILLISECONDS);
        return builder.build();
    }
}
