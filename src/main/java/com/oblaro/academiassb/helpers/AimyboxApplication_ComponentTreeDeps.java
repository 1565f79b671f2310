/*
 * Declares an empty final class with no fields or methods.
 */
package com.oblaro.academiassb.helpers;

public final class AimyboxApplication_ComponentTreeDeps {
}
