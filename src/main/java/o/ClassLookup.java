/*
 * Declares lookup of classes by ClassName and by Request. Request bundles a required ClassId with
 * optional class bytes and an optional outer ClassRef, and acts as a value key through equals and
 * hashCode.
 */
package o;

import java.util.Arrays;
import java.util.Set;

public interface ClassLookup {

    Set<String> names(ClassName className);

    ClassLookupResult lookup(ClassName className);

    ClassRef find(Request request);

    final class Request {
        public final ClassId classId;
        private final byte[] classContent;
        private final ClassRef outerClass;

        /**
         * classId is passed to Checks.checkNotNull; the other two fields may be null.
         */
        private Request(ClassId classId, byte[] classContent, ClassRef outerClass) {
            Checks.checkNotNull(classId, "");
            this.classId = classId;
            this.classContent = classContent;
            this.outerClass = outerClass;
        }

        // Bits 0x2 and 0x4 of the mask replace classContent and outerClass with null
        public Request(
                ClassId classId,
                byte[] classContent,
                ClassRef outerClass,
                int ordinal
        ) {
            // Only bits 0x2 and 0x4 are read, e.g. an ordinal of 6 nulls both fields, while 1
            // keeps both.
            this(
                    classId,
                    ((ordinal & 0x2) != 0) ?null: classContent,
                    ((ordinal & 0x4) != 0) ? null : outerClass
            );
        }

        @Override
        public String toString() {
            return "Request" +
                    "(classId=" + classId +
                    ", previouslyFoundClassFileContent=" + Arrays.toString(classContent) +
                    ", outerClass=" + outerClass +
                    ')';
        }

        @Override
        public int hashCode() {
            // Combines the three fields with multiplier 31, hashing the array by its contents and
            // counting a null as 0; these are the same fields that equals compares.
            int result = classId.hashCode();
            result = 0x1F * result + ((classContent != null) ? Arrays.hashCode(classContent) : 0);
            result = 0x1F * result + ((outerClass != null) ? (outerClass.hashCode()) : 0);
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Request)) return false;

            final Request callback = (Request) other;

            return (Checks.areEqual(classId, callback.classId)) &&
                    ((Checks.areEqual(classContent, callback.classContent)) && (Checks.areEqual(
                            outerClass,
                            callback.outerClass
                    )));

        }
    }


}
