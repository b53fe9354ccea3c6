/*
 * Provides one lazily built Room database holding LibItem rows and exposes its DAO; INSTANCE
 * builds or returns it using the App's context.
 */
package com.mivolio.aiwriter.db

import android.annotation.SuppressLint
import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import app.library.LibItem
import app.library.LibItemDao

import com.mivolio.aiwriter.App

@Database(entities = [LibItem::class], version = 1, exportSchema = true)
abstract class AppDataBase : RoomDatabase() {
    abstract fun getDao(): LibItemDao

    companion object {
        private var instance: AppDataBase? = null

        val INSTANCE: AppDataBase
            get()  = getInstance(App.instance)

        /**
         * Synchronized so concurrent first calls build only one database; the application context
         * is stored instead of the given one, so no Activity is held by the static field.
         */
        @SuppressLint("StaticFieldLeak")
        @Synchronized
        fun getInstance(context: Context): AppDataBase {
            return instance ?: Room.databaseBuilder(
                context.applicationContext,
                AppDataBase::class.java,
                "Table_LibItem"
            ).build().also { instance = it }
        }
    }
}
