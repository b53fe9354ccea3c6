/*
 * Room access to LibItem rows: insert, delete, all rows in id order, and one row by uid, which is
 * null when no row matches.
 */
package app.library

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface LibItemDao {
    @Insert
    fun insert(item: LibItem)

    @Delete
    fun delete(item: LibItem)

    @Query("SELECT * FROM LibItem ORDER BY id")
    fun findAll(): MutableList<LibItem>

    @Query("SELECT * FROM LibItem WHERE uid = :uid LIMIT 1")
    fun queryByUid(uid: String?): LibItem?
}
