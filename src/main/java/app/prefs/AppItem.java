/*
 * Immutable value holder for one entry in a list of apps: a display name, a drawable resource id,
 * a package identifier and a flavour string. Equality and hashing cover all four fields, so two
 * items built from the same values compare equal and hash alike.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

public final class AppItem {
    public final String flavour;
    public final int iconRes;
    public final String name;
    public final String packageId;

    @Override
    public final boolean equals(Object other) {
        // The same-reference check returns first. Otherwise the fields are compared in the order
        // name, iconRes, packageId, flavour, and the first mismatch returns false.
        // Intrinsics.areEqual counts two nulls as equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppItem)) {
            return false;
        }
        AppItem appItem = (AppItem) other;
        if (!Intrinsics.areEqual(this.name, appItem.name)) {
            return false;
        }
        if (this.iconRes != appItem.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageId, appItem.packageId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flavour, appItem.flavour)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, packageId and flavour are dereferenced directly, so a null in any of them throws
        // here.
        int hash = ((((this.name.hashCode() * 31) + this.iconRes) * 31) + this.packageId.hashCode()) * 31;
        return this.flavour.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("AppItem(name=").append(this.name).append(", iconRes=")
                .append(this.iconRes).append(", packageID=").append(this.packageId).append(", flavour=")
                .append(this.flavour).append(")").toString();
    }

    public AppItem(String name, int iconRes, String packageId, String flavour) {
        this.name = name;
        this.iconRes = iconRes;
        this.packageId = packageId;
        this.flavour = flavour;
    }
}
