package de.valremex.doublejump.settings;

/**
 * A number setting whose stored value can be changed by arithmetic.
 */
public interface Adjustable {
	public void add(final Object o);
	
	public void subtract(final Object o);
	
	public void multiply(final Object o);
	
	public void divide(final Object o);
}
