package app.cache.inject;

import android.content.Context;

import androidx.room.Room;

import javax.inject.Provider;

import su.ralrotro.android.cache.base.AppDatabase;

/**
 * Builds the Room database through Room's builder, which checks that auto-migration specs and type
 * converters are each both required and supplied.
 */
public final class AppDatabaseFactory implements Provider {

    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        // Database file is named "database"; no migrations, callbacks, converters or
        // auto-migration specs are passed in. Room finds the generated implementation by the
        // database class name with "_Impl" appended.
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "database").build();
        return db;
    }

    public AppDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
