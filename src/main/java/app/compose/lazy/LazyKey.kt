/*
 * Fallback item key built from an index. It is Parcelable so it can be written to a Parcel.
 * Equality and hashing use only the index, so two keys for the same index match each other in
 * maps.
 */
package app.compose.lazy

import android.os.Parcel
import android.os.Parcelable

class LazyKey(private val index: Int) : Parcelable {
    override fun toString(): String {
        return "DefaultLazyKey(index=$index)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is LazyKey && index == other.index
    }

    override fun hashCode(): Int {
        return index.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LazyKey> = object : Parcelable.Creator<LazyKey> {
            // Reads back the single int written by writeToParcel, so the read and write order must
            // stay in step if fields are added.
            override fun createFromParcel(parcel: Parcel) = LazyKey(parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<LazyKey?>(size)
        }
    }
}
