/*
 * Wraps a class descriptor as report info, describing it by the qualified class name and always
 * reporting no source file.
 */
package dalvik.auth.internal;

public final class ClassReportInfo implements ReportInfo {
    public final ClassDescriptor descriptor;

    public ClassReportInfo(ClassDescriptor descriptor, Reporter<VersionData> reporter, boolean flag) {
        this.descriptor = descriptor;
    }

    @Override // dalvik.auth.internal.ReportInfo
    public String getDescription() {
        // Builds text such as Class 'a.b.C' from the descriptor's class id, with the qualified
        // name wrapped in single quotes.
        return "Class '" + this.descriptor.getClassId().asQualifiedName().asString() + '\'';
    }

    @Override // dalvik.auth.internal.ReportInfo
    public SourceFile getSourceFile() {
        SourceFile sourceFile = SourceFile.NO_SOURCE_FILE;
        return sourceFile;
    }

    public String toString() {
        return String.valueOf(ClassReportInfo.class.getSimpleName()) + ": " + this.descriptor;
    }
}
