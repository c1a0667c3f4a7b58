/*
 * Lists the supported languages, each with the key prefix that localized settings put before their
 * path; English is the default.
 */
package de.valremex.doublejump.settings;

public enum Language {
	ENGLISH("English."), 
	GERMAN("German.");
	
	private final String prepath;
	
	private Language(final String prepath)
	{
		this.prepath = prepath;
	}
	
	public final String getPrepath() {
		return this.prepath;
	}
	
	public static final Language getDefault()
	{
		return ENGLISH;
	}
}
