/*
 * Declares the database and the two DAOs it hands to callers.
 */
package com.app.data.repository.database;

import androidx.room.m_2;

import dao.BarcodeDao;
import dao.VidPackageDao;

public abstract class AppDatabase extends m_2 {
    public abstract VidPackageDao getBranoDexDao();

    public abstract BarcodeDao getBarcodeDao();
}
