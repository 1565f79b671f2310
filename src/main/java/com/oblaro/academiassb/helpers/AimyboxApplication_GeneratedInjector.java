/*
 * Declares one method that injects an AimyboxApplication; SingletonC implements it.
 */
package com.oblaro.academiassb.helpers;

public interface AimyboxApplication_GeneratedInjector {
  void injectAimyboxApplication(AimyboxApplication aimyboxApplication);
}
