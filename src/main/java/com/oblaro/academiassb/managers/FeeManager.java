package com.oblaro.academiassb.managers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.oblaro.academiassb.R;
import com.oblaro.academiassb.utils.DateUtil;

import org.json.JSONObject;

/**
 * Reads the fields of the bill, fee head and receipt objects the fee screens list. Amounts missing
 * from an object read as 0, texts as "", and dates (epoch milliseconds) are formatted with the
 * app's date format, a missing date giving "".
 */
public class FeeManager {

    private final Context context;

    public FeeManager(Context context) {
        this.context = context;
    }

    // Bill number of a bill or of the bill a fee head belongs to
    public String getFeeHead(JSONObject jsonObject) {
        return jsonObject.optString("billNo");
    }

    public String getFeeHeadTitle(JSONObject jsonObject) {
        return jsonObject.optString("feeHead");
    }

    public String getFeeDate(JSONObject jsonObject) {
        return getDate(jsonObject, "billDate");
    }

    public String getFeeDueDate(JSONObject jsonObject) {
        return getDate(jsonObject, "dueDate");
    }

    public int getCurrencyId(JSONObject jsonObject) {
        return jsonObject.optInt("currencyId");
    }

    public double getFeeAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("amount", 0);
    }

    public double getTotalAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("totalAmount", 0);
    }

    public double getBalanceAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("balanceAmount", 0);
    }

    public double getTotalBalanceAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("totalBalanceAmount", 0);
    }

    public double getAdjustedAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("adjustedAmount", 0);
    }

    // The part of the balance the student chose to pay now
    public double getPartAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("partAmount", 0);
    }

    // The balance left after the part payment
    public double getRemainAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("remainBalance", 0);
    }

    public String getReceiptNumber(JSONObject jsonObject) {
        return jsonObject.optString("receiptNo");
    }

    public String getReceiptDate(JSONObject jsonObject) {
        return getDate(jsonObject, "receiptDate");
    }

    public double getReceiptAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("receiptAmount", 0);
    }

    public double getUnsettledAmount(JSONObject jsonObject) {
        return jsonObject.optDouble("unsettledAmount", 0);
    }

    // "Paid", "Fully Pending" or "Partially Settled"
    public String getFeesStatus(JSONObject jsonObject) {
        return jsonObject.optString("status");
    }

    public String getFeeHeadStatus(JSONObject jsonObject) {
        return getFeesStatus(jsonObject);
    }

    public Drawable getFeesStatusColor(JSONObject jsonObject) {
        String status = getFeesStatus(jsonObject);
        int drawable;
        if (status.equalsIgnoreCase("Paid"))
            drawable = R.drawable.ic_fully_paid;
        else if (status.equalsIgnoreCase("Partially Settled"))
            drawable = R.drawable.ic_partilly_paid;
        else
            drawable = R.drawable.ic_fully_pending;
        return ContextCompat.getDrawable(context, drawable);
    }

    public Drawable getFeeHeadStatusColor(JSONObject jsonObject) {
        return getFeesStatusColor(jsonObject);
    }

    private String getDate(JSONObject jsonObject, String key) {
        long date = jsonObject.optLong(key);
        return date == 0 ? "" : DateUtil.Companion.getAcademiaDateFormatFromLongDate(date, context);
    }
}
