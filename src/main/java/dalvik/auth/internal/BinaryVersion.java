/*
 * Stores a version as an int array and splits it into major, minor and patch, each -1 when
 * missing, plus a list of any further numbers. Equality and hashing compare those parts, and only
 * between instances of the same concrete class. isCompatible accepts another version whose major
 * matches and whose minor is at least this one's. toString joins the leading numbers with dots.
 */
package dalvik.auth.internal;

import kotlin.collections.ArraysKt;

import java.util.ArrayList;
import java.util.List;

public abstract class BinaryVersion {

    public final List<Integer> extra;
    public final int[] numbers;

    public BinaryVersion(int... numbers) {
        if (numbers == null) {
            Preconditions2.throwParameterIsNull("numbers");
            throw null;
        }
        this.numbers = numbers;
        Integer majorValue = ArraysKt.getOrNull(numbers, 0);
        this.major = majorValue != null ? majorValue.intValue() : -1;
        Integer minorValue = ArraysKt.getOrNull(numbers, 1);
        this.minor = minorValue != null ? minorValue.intValue() : -1;
        Integer patchValue = ArraysKt.getOrNull(numbers, 2);
        this.patch = patchValue != null ? patchValue.intValue() : -1;
        // For {1, 4, 2, 7, 9} extra is [7, 9]; with three or fewer numbers it is the empty list.
        this.extra = numbers.length > 3 ? CollectionUtils.toList(new IntArrayAsList(numbers).subList(3, numbers.length)) : EmptyList.INSTANCE;
    }

    public boolean equals(Object other) {
        if (other == null || !Preconditions2.areEqual(getClass(), other.getClass())) {
            return false;
        }
        BinaryVersion that = (BinaryVersion) other;
        return this.major == that.major && this.minor == that.minor && this.patch == that.patch && Preconditions2.areEqual(this.extra, that.extra);
    }

    public int hashCode() {
        int result = this.major;
        // Adding result back makes each step multiply by 32, so major 1, minor 2 gives 1*31+2+1 =
        // 34.
        int withMinor = result * 31 + this.minor + result;
        int withPatch = withMinor * 31 + this.patch + withMinor;
        return this.extra.hashCode() + withPatch * 31 + withPatch;
    }

    public final boolean isCompatible(BinaryVersion ourVersion) {
        if (ourVersion != null) {
            int i = this.major;
            // Major 0 needs an exact minor match: 1.3 against 1.5 is compatible, but 0.3 against
            // 0.4 is not.
            return i == 0 ? ourVersion.major == 0 && this.minor == ourVersion.minor : i == ourVersion.major && this.minor <= ourVersion.minor;
        }
        Preconditions2.throwParameterIsNull("ourVersion");
        throw null;
    }

    public String toString() {
        int[] iArr = this.numbers;
        ArrayList arrayList = new ArrayList();
        for (int i : iArr) {
            // Printing stops at the first -1, so {1, -1, 3} prints "1", and an empty array or a
            // leading -1 prints "unknown".
            if (!(i != -1)) {
                break;
            }
            arrayList.add(Integer.valueOf(i));
        }
        return arrayList.isEmpty() ? "unknown" : CollectionUtils.joinToString(arrayList, ".", null, null, 0, null, null, 62);
    }

    public final int major;
    public final int minor;
    public final int patch;
}
