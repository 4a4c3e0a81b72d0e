package app.sort

import android.os.Parcel
import android.os.Parcelable
import app.files2.FileItem

/**
 * How a file list is ordered: by [option] (name, type, size or date), in [direction], with
 * folders listed first when [directoriesFirst] is set. Stored in AppPreferences.sortOptions
 * (written as a Parcelable), so it survives restarts.
 *
 * The sort sheet lists each option as a pair: date newest/oldest, size largest/smallest, name
 * A-Z/Z-A. [Direction.FIRST] is the first entry of each pair, [Direction.SECOND] the second.
 */
data class SortOptions(
    val option: By,
    val direction: Direction,
    val directoriesFirst: Boolean
) : Parcelable {

    /** What the list is ordered by; codes (1-4) are the ones the sort sheet passes to setSortMode. */
    enum class By(val code: Int) { NAME(1), TYPE(2), SIZE(3), LAST_MODIFIED(4) }

    /** First or second entry of a sort pair; codes (1, 2) are the ones passed to setSortDirection. */
    enum class Direction(val code: Int) { FIRST(1), SECOND(2) }

    /** Built from the codes the sort sheet uses: [optionCode] 1 name .. 4 date, [directionCode] 1 or 2. */
    constructor(optionCode: Int, directionCode: Int, directoriesFirst: Boolean) :
        this(byCode(optionCode), directionOf(directionCode), directoriesFirst)

    /** The same as [option]; some screens read it under this name. */
    val sortBy: By get() = option

    /** Orders file items as the user picked: newest, largest and A-Z come first for [Direction.FIRST]. */
    fun getComparator(): Comparator<FileItem> {
        val byOption: Comparator<FileItem> = when (option) {
            By.NAME -> compareBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            By.TYPE -> compareBy<FileItem, String>(String.CASE_INSENSITIVE_ORDER) { it.mimeType }
                .thenBy(String.CASE_INSENSITIVE_ORDER) { it.name }
            By.SIZE -> compareByDescending { it.size }
            By.LAST_MODIFIED -> compareByDescending { it.modifyDate }
        }
        val ordered = if (direction == Direction.FIRST) byOption else byOption.reversed()
        return if (directoriesFirst) compareBy<FileItem> { !it.isDirectory }.then(ordered) else ordered
    }

    /** A copy ordered by the option with [code] (1 name, 2 type, 3 size, 4 date). */
    fun withOption(code: Int) = copy(option = byCode(code))

    /** A copy in the direction with [code] (1 first entry of the pair, 2 second). */
    fun withDirection(code: Int) = copy(direction = directionOf(code))

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(option.ordinal)
        parcel.writeInt(direction.ordinal)
        parcel.writeInt(if (directoriesFirst) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SortOptions> {
            override fun createFromParcel(parcel: Parcel) = SortOptions(
                By.values()[parcel.readInt()],
                Direction.values()[parcel.readInt()],
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<SortOptions>(size)
        }

        private fun byCode(code: Int) = By.values().firstOrNull { it.code == code } ?: By.NAME

        private fun directionOf(code: Int) =
            if (code == Direction.SECOND.code) Direction.SECOND else Direction.FIRST
    }
}
