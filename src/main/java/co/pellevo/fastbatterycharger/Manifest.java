/*
 * Exposes one custom permission name as a compile-time string constant.
 */
package co.pellevo.fastbatterycharger;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "co.pellevo.fastbatterycharger.permission.C2D_MESSAGE";
  }
}
