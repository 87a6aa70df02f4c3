package dalvik.auth.internal;

/**
 * Marker interface that adds no members to SourceBase.
 */
public interface AmbSource extends SourceBase {}
