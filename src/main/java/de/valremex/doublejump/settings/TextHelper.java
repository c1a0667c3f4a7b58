package de.valremex.doublejump.settings;

public final class TextHelper
{
	/**
	 * Returns the text after key + separator up to the next ";" or the end, or null where the key
	 * is absent: "slot=3;type=STONE;" gives "3" for the key "slot" and the separator "=".
	 */
	public static String extract(final String text, final String separator, final String key)
	{
		final String prefix = key + separator;
		int start = text.indexOf(prefix);
		if (start < 0) {
			return null;
		}
		start += prefix.length();
		final int end = text.indexOf(';', start);
		return end < 0 ? text.substring(start) : text.substring(start, end);
	}
}
