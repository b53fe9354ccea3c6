package app.library

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved result of the library: the text lives in the file at filePath, the row keeps what the
 * list shows.
 */
@Entity
data class LibItem(
    var key: String,
    var time: String,
    var type: Int,
    var title: String,
    var filePath: String,
    var fileName: String,
    var uid: String
) {
    /**
     * Zero means not yet saved, and Room assigns the id on insert. Because id is declared in the
     * body, equals, hashCode and copy ignore it.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0

    /**
     * This is also outside the constructor, so it is left out of equals and copy.
     */
    var preview: String = ""
}
