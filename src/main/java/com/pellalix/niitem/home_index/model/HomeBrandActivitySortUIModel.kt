/*
 * Carries a sort type and rule as two ints through a Parcel. writeToParcel writes the type, then
 * the rule, and createFromParcel reads them back in that same order as constructor arguments. The
 * two methods must stay in step.
 */
package com.pellalix.niItem.home_index.model

import android.os.Parcel
import android.os.Parcelable

/** A sort: type 0 default, 1 sales, 2 listing time; rule 0 with the default, else 1 or 2. */
class HomeBrandActivitySortUIModel(val sortType: Int, val sortRule: Int) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sortType)
        dest.writeInt(sortRule)
    }

    companion object CREATOR : Parcelable.Creator<HomeBrandActivitySortUIModel> {
        override fun createFromParcel(source: Parcel) = HomeBrandActivitySortUIModel(source.readInt(), source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<HomeBrandActivitySortUIModel>(size)
    }
}
