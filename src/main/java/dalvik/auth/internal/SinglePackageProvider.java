/*
 * Answers package lookups for the one ClassId given at construction. getPackageFragment returns
 * the shared SinglePackageFragment only when the requested id equals the stored one, and null
 * otherwise. containsPackage passes the request to a helper. The provider reports itself as not
 * empty yet iterates over no fragments. A null argument to either lookup throws through the
 * parameter-null helper.
 */
package dalvik.auth.internal;

import com.google.android.gms.internal.firebase_auth_api.zzjh;

import java.util.Iterator;

public final class SinglePackageProvider implements PackageFragmentProvider {
    public final ClassId fqName;

    public SinglePackageProvider(ClassId classId) {
        this.fqName = classId;
    }

    @Override
    public boolean containsPackage(ClassId classId) {
        if (classId != null) {
            return zzjh.O0OOOOOO0OO0OOO0OO0O(this, classId);
        }
        Preconditions2.throwParameterIsNull("fqName");
        throw null;
    }

    @Override
    public PackageFragment getPackageFragment(ClassId classId) {
        SinglePackageFragment fragment = null;
        if (classId != null) {
            if (Preconditions2.areEqual(classId, this.fqName)) {
                fragment = SinglePackageFragment.INSTANCE;
            }
            return fragment;
        }
        Preconditions2.throwParameterIsNull("fqName");
        throw null;
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Iterator<PackageFragment> iterator() {
        return EmptyIterator.INSTANCE;
    }
}
