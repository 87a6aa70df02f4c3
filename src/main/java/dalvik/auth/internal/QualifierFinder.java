/*
 * Two-argument function that returns the qualifier when at least one class ID in the list resolves
 * through the package-fragment provider, and null otherwise.
 */
package dalvik.auth.internal;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class QualifierFinder extends Lambda implements Function2 {
    public final PackageFragmentProvider evaluator;

    public QualifierFinder(PackageFragmentProvider evaluator) {
        super(2);
        this.evaluator = evaluator;
    }

    @Override
    public Object invoke(Object list, Object qualifier) {
        // A first argument that is not a List throws ClassCastException here.
        return ifAnyMatch((List) list, qualifier);
    }

    // Returns the qualifier if any element of the list resolves, otherwise null.
    public final <T> T ifAnyMatch(List<ClassId> list, T qualifier) {
        if (list == null) {
            NullChecks.throwParameterIsNull("$this$ifPresent");
            throw null;
        }
        if (qualifier == null) {
            NullChecks.throwParameterIsNull("qualifier");
            throw null;
        }
        // An empty list yields null without consulting the provider.
        if (list.isEmpty()) {
            return null;
        }
        Iterator<ClassId> it = list.iterator();
        // Stops at the first ID whose resolve result is non-null, so later IDs are never resolved.
        while (it.hasNext()) {
            ClassId value = it.next();
            if (this.evaluator.resolve(value) != null) {
                return qualifier;
            }
        }
        return null;
    }
}
