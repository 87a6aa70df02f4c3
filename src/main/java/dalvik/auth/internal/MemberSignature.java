/*
 * Wraps a member's name and descriptor as one string and compares instances by that string alone.
 * The string is built in one of two ways, chosen by the descriptor's subtype: joined directly, or
 * with a '#' separator.
 */
package dalvik.auth.internal;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature, ConstructorMarker marker) {
        this.signature = signature;
    }

    public static final MemberSignature ofNameAndDesc(String name, String desc) {
        if (name == null) {
            NullChecks.throwParameterIsNull("name");
            throw null;
        }
        if (desc == null) {
            NullChecks.throwParameterIsNull("desc");
            throw null;
        }
        return new MemberSignature(Strings.concat(name, desc), null);
    }

    public static final MemberSignature ofNameAndDescString(String name, String desc) {
        if (name == null) {
            NullChecks.throwParameterIsNull("name");
            throw null;
        }
        if (desc == null) {
            NullChecks.throwParameterIsNull("desc");
            throw null;
        }
        // Separated form: name "foo" and desc "I" give "foo#I".
        return new MemberSignature(name + "#" + desc, null);
    }

    /**
     * Picks the format by the member's subtype, and any other subtype throws
     * UnmatchedBranchException.
     */
    public static final MemberSignature fromMember(MemberDescriptor member) {
        if (member instanceof MemberDescriptor.Joined) {
            return ofNameAndDesc(member.getName(), member.getDesc());
        }
        if (member instanceof MemberDescriptor.Separated) {
            return ofNameAndDescString(member.getName(), member.getDesc());
        }
        throw new UnmatchedBranchException();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MemberSignature) || !NullChecks.areEqual((Object) this.signature, (Object) ((MemberSignature) other).signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String s = this.signature;
        // The public constructor accepts null, so a null signature hashes to 0 rather than
        // throwing.
        if (s != null) {
            return s.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return Strings.finish(Strings.builder("MemberSignature(signature="), this.signature, ")");
    }
}
