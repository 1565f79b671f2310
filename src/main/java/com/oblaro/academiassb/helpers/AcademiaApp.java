/*
 * Process-wide static flags and an int (-1 by default) that any class can read or change; values
 * reset when the process restarts.
 */
package com.oblaro.academiassb.helpers;

public class AcademiaApp {
  public static  boolean isUpdate=false;
  public static boolean isSingleSelectEnable=true;
    public static boolean selectAll=false;
    public  static int dataUpdate=-1;
    public static  boolean isMedicalDetailsDone=false;
    public static  boolean isFeePayerDone=false;
    public static  boolean isPaymentPlanDone=false;
}
