package com.google.firebase.analytics.connector;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.internal.zza;
import com.google.firebase.analytics.connector.internal.zzd;
import com.google.firebase.events.Subscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Analytics connector that talks to the app measurement sdk. */
public class AnalyticsConnectorImpl implements AnalyticsConnector {
    private static volatile AnalyticsConnector instance;
    private final AppMeasurement appMeasurement;
    final Map<String, zza> listeners;

    private AnalyticsConnectorImpl(AppMeasurement appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        listeners = new ConcurrentHashMap<>();
    }

    /**
     * Returns the shared {@link AnalyticsConnector} backed by {@link AppMeasurement}, creating it
     * on first use.
     */
    public static AnalyticsConnector getInstance(
            FirebaseApp firebaseApp,
            Context context,
            Subscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked creation: the volatile instance lets the unlocked check see a finished
        // instance, and the second check under the class lock ensures only one connector is ever
        // built.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    // Sized for the single flag it may hold.
                    Bundle bundle = new Bundle(1);
                    // The flag is only added when firebaseApp.isDefaultApp() is true; otherwise
                    // AppMeasurement receives an empty bundle.
                    if (firebaseApp.isDefaultApp()) {
                        // Runnable::run runs the listener on the thread that publishes the event.
                        subscriber.subscribe(
                                DataCollectionDefaultChange.class,
                                Runnable::run,
                                (event -> {
                                    DataCollectionDefaultChange change =
                                            (DataCollectionDefaultChange) event.getPayload();
                                    boolean isEnabled = change.enabled;
                                    // Takes the class lock, so an event published while the
                                    // connector is being built waits until instance has been
                                    // assigned.
                                    synchronized (AnalyticsConnectorImpl.class) {
                                        ((AnalyticsConnectorImpl) instance)
                                                .appMeasurement.zza(isEnabled);
                                    }
                                }));
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp
                                .isDataCollectionDefaultEnabled());
                    }
                    instance = new AnalyticsConnectorImpl(AppMeasurement.zza(context, bundle));
                }
            }
        }
        return instance;
    }

    @Override
    public final Map<String, Object> getUserProperties(boolean includeInternalProperties) {
        return appMeasurement.getUserProperties(
                includeInternalProperties);
    }

    @Override
    public final void setConditionalUserProperty(
            AnalyticsConnector.ConditionalUserProperty conditionalUserProperty) {
        // A property that zzd.zza rejects is dropped without error, and nothing reaches
        // AppMeasurement.
        if (!zzd.zza(conditionalUserProperty)) {
            return;
        }
        appMeasurement.setConditionalUserProperty(zzd.zzb(conditionalUserProperty));
    }

    @Override
    public final void clearConditionalUserProperty(
            String name, String origin, Bundle params) {
        appMeasurement.clearConditionalUserProperty(name, origin, params);
    }

    @Override
    public final List<AnalyticsConnector.ConditionalUserProperty> getConditionalUserProperties(
            String origin, String name) {
        // A fresh list is always returned, empty when nothing matches.
        List<AnalyticsConnector.ConditionalUserProperty> result = new ArrayList<>();
        for (AppMeasurement.ConditionalUserProperty property : appMeasurement
                .getConditionalUserProperties(origin, name)) {
            result.add(zzd.zzb(property));
        }
        return result;
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        return appMeasurement.getMaxUserProperties(origin);
    }
}
