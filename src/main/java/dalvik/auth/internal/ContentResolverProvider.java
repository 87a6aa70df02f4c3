/*
 * Looks up a ContentResolver from the Context given by contextProvider on every get() call, so no
 * resolver is cached between calls.
 */
package dalvik.auth.internal;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Supplies the content resolver of the provided context.
 */
public final class ContentResolverProvider implements ProviderFactory {

    public final ValueProvider<Context> contextProvider;

    public ContentResolverProvider(ValueProvider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        ContentResolver contentResolver = contextProvider.get().getContentResolver();
        // Passes the resolver with this message to Logger.checkNotNull before it is returned.
        Logger.checkNotNull(contentResolver,
                "Cannot return null from a non-@Nullable @Provides method");
        return contentResolver;
    }
}
