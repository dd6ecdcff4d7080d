/*
 * Immutable list of locales, built by dropping duplicates and storing cloned copies in input
 * order. Alongside the array it keeps a comma-joined language-country string, produced once in the
 * constructor. Equality compares elements pairwise in order, and the hash uses the same formula as
 * java.util.List.
 */
package o;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

// Referenced classes of package o:
//			LocaleTags, LocaleListContract

final class LocaleListImpl
	implements LocaleListContract
{

	@Override
	public final Locale getLocale(int i)
	{
		// Negative or too-large indexes return null rather than throwing.
		if (i >= 0)
		{
			Locale alocale[] = locales;
			if (i < alocale.length)
			{
				return alocale[i];
			}
		}
		return null;
	}

	@Override
	public final boolean isEmpty()
	{
		return locales.length == 0;
	}

	@Override
	public final int size()
	{
		return locales.length;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof LocaleListImpl))
		{
			return false;
		}
		Locale alocale[] = ((LocaleListImpl)obj).locales;
		if (locales.length != alocale.length)
		{
			return false;
		}
		for (int i = 0; i < locales.length; i++)
		{
			if (!locales[i].equals(alocale[i]))
			{
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode()
	{
		Locale alocale[] = locales;
		int j = alocale.length;
		int i = 1;
		for (int k = 0; k < j; k++)
		{
			// For two locales with hashes h0 and h1 this yields (31 + h0) * 31 + h1, so order
			// changes the result.
			i = i * 31 + alocale[k].hashCode();
		}

		return i;
	}

	@Override
	public final String toString()
	{
		StringBuilder stringbuilder = new StringBuilder("[");
		for (int i = 0; i < locales.length; i++)
		{
			stringbuilder.append(locales[i]);
			if (i < locales.length - 1)
			{
				stringbuilder.append(',');
			}
		}

		stringbuilder.append("]");
		return stringbuilder.toString();
	}

	@Override
	public final String getStringRepresentation()
	{
		return stringRepresentation;
	}

	@Override
	public final Object getPlatformLocales()
	{
		return null;
	}

	/**
	 * A null element throws a NullPointerException naming its index, for example "list[2] is
	 * null". Later repeats of an equal locale are skipped, so the first occurrence keeps its
	 * position.
	 */
	LocaleListImpl(Locale... alocale)
	{
		if (alocale.length == 0)
		{
			locales = EMPTY_LOCALES;
			stringRepresentation = "";
			return;
		} else
		{
			List list = new ArrayList();
			HashSet hashset = new HashSet();
			StringBuilder stringbuilder = new StringBuilder();
			for (int i = 0; i < alocale.length; i++)
			{
				Locale locale = alocale[i];
				if (locale == null)
				{
					StringBuilder stringbuilder1 = new StringBuilder("list[");
					stringbuilder1.append(i);
					stringbuilder1.append("] is null");
					throw new NullPointerException(stringbuilder1.toString());
				}
				if (hashset.contains(locale))
				{
					continue;
				}
				// The list and the duplicate set hold this clone, not the caller's object.
				Locale locale1 = (Locale)locale.clone();
				list.add(locale1);
				appendLocale(stringbuilder, locale1);
				if (i < alocale.length - 1)
				{
					stringbuilder.append(',');
				}
				hashset.add(locale1);
			}

			locales = (Locale[])list.toArray(new Locale[0]);
			stringRepresentation = stringbuilder.toString();
			return;
		}
	}

	/**
	 * Appends the language, then "-" and the country only when a country is present: en_US gives
	 * "en-US", while a plain "fr" gives "fr".
	 */
	static void appendLocale(StringBuilder stringbuilder, Locale locale)
	{
		stringbuilder.append(locale.getLanguage());
		String s = locale.getCountry();
		if (s != null && !s.isEmpty())
		{
			stringbuilder.append('-');
			stringbuilder.append(locale.getCountry());
		}
	}

	private static final Locale EMPTY_LOCALES[] = new Locale[0];
	private static final Locale PSEUDO_ACCENTED = new Locale("en", "XA");
	private static final Locale PSEUDO_BIDI = new Locale("ar", "XB");
	private static final Locale EN_LATN = LocaleTags.forLanguageTag("en-Latn");
	private final Locale locales[];
	private final String stringRepresentation;

}
