/*
 * Rebuilds b_2 objects from a Parcel by reading two floats, an int, a float, a serialized Style
 * and a final float, in that order, so the writing side must use the same order.
 */
package c2

import android.os.Parcel
import android.os.Parcelable
import com.github.anastr.speedviewlib.components.Style

class a_2 : Parcelable.Creator<b_2> {
    override fun createFromParcel(parcel: Parcel): b_2 {
        val h  = parcel.readFloat()
        val w    = parcel.readFloat()
        val intValue     = parcel.readInt()
        val floatValue = parcel.readFloat()
        val style     = parcel.readSerializable() as Style
        val state = b_2(h, w, intValue, floatValue, style)
        state.w   = parcel.readFloat()
        state.u?.g()
        return state
    }

    override fun newArray(size: Int): Array<b_2?> = arrayOfNulls(size)
    }
