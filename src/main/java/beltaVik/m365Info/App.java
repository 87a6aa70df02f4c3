package beltaVik.m365Info;

import android.app.Application;
import android.content.Context;

public class App extends Application {
    public static App instance;
    public static Context appContext;

    /**
     * The type of the connected scooter, from what it advertised.
     */
    public int scooterType;

    public static App getInstance() {
        return instance;
    }

    public static App getProvider() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appContext = getApplicationContext();
    }
}
