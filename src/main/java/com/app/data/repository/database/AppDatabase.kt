/*
 * Room database at schema version 1 that holds the vid_packages and barcodes tables from its two
 * entity classes, with one DAO accessor for each.
 */
package com.app.data.repository.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.app.data.repository.database.model.BarcodeModel
import com.app.data.repository.database.model.BranoDexModel

import dao.BarcodeDao
import dao.VidPackageDao

@Database(entities = [BranoDexModel::class, BarcodeModel::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    abstract fun getBranoDexDao(): VidPackageDao
    abstract fun getBarcodeDao(): BarcodeDao
}
