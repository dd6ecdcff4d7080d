/*
 * Detects repeated names cheaply. The first two distinct names are kept in fields, and only a
 * third distinct name creates a HashSet seeded with those two.
 */
package o;

import java.util.HashSet;

public final class NameTracker {
	HashSet<String> seenNames;
	String firstName;
	String secondName;
	Object owner;

	public NameTracker(Object owner) {
		this.owner = owner;
	}

	// Returns true if the name was already seen
	public final boolean addName(String name) {
		String firstName = this.firstName;

		if (firstName == null) {
			this.firstName = name;
			return false;
		}

		if (name.equals(firstName)) {
			return true;
		}

		String secondName = this.secondName;

		if (secondName == null) {
			this.secondName = name;
			return false;
		}

		if (name.equals(secondName)) {
			return true;
		}

		// Example: adding a, b, a, c returns false, false, true, false; adding c creates the set
		// and leaves it holding a, b and c.
		if (this.seenNames == null) {
			HashSet<String> set = seenNames = new HashSet<String>(16);
			set.add(this.firstName);
			set.add(this.secondName);
		}
		return !seenNames.add(name);
	}
}
