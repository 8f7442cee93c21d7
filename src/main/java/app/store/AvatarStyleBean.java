/*
 * Immutable, Serializable record of one avatar style: an id and name, male and female cover URLs,
 * a gender-selection flag and a start and end version pair. It has value equality over all seven
 * fields, a matching hash, and a readable toString.
 */
package app.store;


import hashcode.HashCodes;

import support.ToStringFinisher;

import strings.StringBuilderUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashHelper;

public final class AvatarStyleBean implements Serializable {
    public final int endVersion;
    public final String styleCoverUrlFemale;
    public final String styleCoverUrlMale;
    public final String styleId;
    public final String styleName;
    public final int showSelectGender;
    public final int startVersion;

    public AvatarStyleBean(String styleId, String styleName, String styleCoverUrlMale, String styleCoverUrlFemale, int showSelectGender, int startVersion, int endVersion) {
        this.styleId = styleId;
        this.styleName = styleName;
        this.styleCoverUrlMale = styleCoverUrlMale;
        this.styleCoverUrlFemale = styleCoverUrlFemale;
        this.showSelectGender = showSelectGender;
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AvatarStyleBean)) {
            return false;
        }
        AvatarStyleBean avatarStyleBean = (AvatarStyleBean) obj;
        if (!Intrinsics.areEqual(this.styleId, avatarStyleBean.styleId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleName, avatarStyleBean.styleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleCoverUrlMale, avatarStyleBean.styleCoverUrlMale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.styleCoverUrlFemale, avatarStyleBean.styleCoverUrlFemale)) {
            return false;
        }
        if (this.showSelectGender != avatarStyleBean.showSelectGender) {
            return false;
        }
        if (this.startVersion != avatarStyleBean.startVersion) {
            return false;
        }
        return this.endVersion == avatarStyleBean.endVersion;
    }

    @Override
    public final int hashCode() {
        // Folds the fields inside out with multiplier 31: styleId, then styleName and the two
        // cover URLs, then showSelectGender and startVersion, with endVersion added last. Equal
        // beans therefore hash alike.
        return Integer.hashCode(this.endVersion) + HashHelper.mixInt(this.startVersion, HashHelper.mixInt(this.showSelectGender, HashCodes.combine(HashCodes.combine(HashCodes.combine(this.styleId.hashCode() * 31, 31, this.styleName), 31, this.styleCoverUrlMale), 31, this.styleCoverUrlFemale), 31), 31);
    }

    @Override
    public final String toString() {
        // The text is built across three helper calls, so field labels and values must stay paired
        // in this order.
        StringBuilder startFields = StringBuilderUtils.startFields("AvatarStyleBean(styleId=", this.styleId, ", styleName=", this.styleName, ", styleCoverUrlMale=");
        StringBuilderUtils.appendStrings(startFields, this.styleCoverUrlMale, ", styleCoverUrlFemale=", this.styleCoverUrlFemale, ", showSelectGender=");
        StringBuilderUtils.appendInts(startFields, this.showSelectGender, ", startVersion=", this.startVersion, ", endVersion=");
        return ToStringFinisher.endWithInt(startFields, this.endVersion, ")");
    }
}
