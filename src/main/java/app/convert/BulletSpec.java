/*
 * Holds a bullet's enabled flag plus font and color specs, and gives value equality and a hash
 * over those three fields on top of the base class's own equality check.
 */
package app.convert;

import common.Helpers;

public final class BulletSpec extends BulletBase {
  public boolean enabled;
  public ColorSpec fontSpec;
  public ColorSpec colorSpec;

  @Override
  public final int typeId() {
    return 9;
  }

  @Override
  public final boolean equals(Object other) {
    if (!super.equals(other)) {
      return false;
    } else {
      BulletSpec that = (BulletSpec)other;
      return that.enabled == this.enabled
         && Helpers.areEqual(that.fontSpec, this.fontSpec)
         && Helpers.areEqual(that.colorSpec, this.colorSpec);
    }
  }

  @Override
  public final int hashCode() {
    // The hash starts at 9, XORs in each non-null spec's hash and then the enabled bit; with both
    // specs null and enabled true this gives 9 ^ 1 = 8.
    int hash = 9;
    if (this.fontSpec != null) {
      hash = 9 ^ this.fontSpec.hashCode();
    }

    if (this.colorSpec != null) {
      hash ^= this.colorSpec.hashCode();
    }

    int enabledBit = this.enabled ? 1 : 0;
    return enabledBit ^ hash;
  }
}
