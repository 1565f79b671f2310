// Stand-in for ACProgressFlower's ACProgressConstant (cc.cloudist.acplibrary, not served here).
package cc.cloudist.acplibrary;

public final class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 100;
}
