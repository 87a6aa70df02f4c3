package dalvik.auth.internal;

/**
 * Provides a source file reference.
 */
public interface SourceProvider {
    /** Returns the source file. */
    SourceFile getSource();

    /**
     * Shared instance for elements without a source; always returns SourceFile.NO_SOURCE_FILE.
     */
    SourceProvider NO_SOURCE =
        new SourceProvider() {
            @Override
            public SourceFile getSource() {
                return SourceFile.NO_SOURCE_FILE;
            }

            @Override
            public String toString() {
                // Readable name when printed or logged.
                return "NO_SOURCE";
            }
        };
}
