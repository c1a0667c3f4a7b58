/*
 * Base for settings that hold a non-empty list, with round-robin and random picks and with edits
 * that save the whole list back. The round-robin cursor is kept only in memory.
 */
package de.valremex.doublejump.settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.apache.commons.lang.Validate;

public abstract class ListSetting<T> extends AbstractSetting<List<T>> {
	private int index = 0;
	
	public ListSetting(SettingManager settingManager, String name, String path, SettingType type, List<T> defaultObject)
	{
		super(settingManager, name, path, type, defaultObject);
		Validate.notEmpty(defaultObject);
	}
	
	public abstract T[] getValues();
	
	/** Returns the entries one after another, starting over after the last one. */
	public T next()
	{
		try
		{
			List<T> list = getValue();
			// If the list has shrunk below the index, it starts over at the first entry.
			if (this.index >= list.size()) {
				this.index = 0;
			}
			// With [a, b, c] stored, successive calls return a, b, c and then a again, because the
			// index resets after the last entry.
			T t = list.get(this.index);
			if (this.index == list.size() - 1) {
				this.index = 0;
			} else {
				this.index += 1;
			}
			return t;
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// The constructor rejects an empty default, so this fallback always has a first element.
		return getDefaultValue().get(0);
	}
	
	public T random()
	{
		try
		{
			return getValue().get(new Random().nextInt(getValue().size()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		return getDefaultValue().get(0);
	}
	
	public final void add(T t)
	{
		Validate.notNull(t);
		// Each edit reloads the list, changes it and saves it through setValue.
		List<T> list = getValue();
		list.add(t);
		setValue(list);
	}
	
	public final void remove(T t)
	{
		Validate.notNull(t);
		List<T> list = getValue();
		list.remove(t);
		setValue(list);
	}
	
	public final void removeAt(final int position)
	{
		Validate.notNull(position);
		List<T> list = getValue();
		list.remove(position);
		setValue(list);
	}
	
	public final void clear()
	{
		setValue(new ArrayList<T>());
	}
}
