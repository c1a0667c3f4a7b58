/* Stand-in of the Bukkit server API, for running the plug-in here. */
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values kept as a tree of sections: the dotted path "a.b" is key b in section a. */
public abstract class FileConfiguration {
    protected Map<String, Object> root = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public abstract void save(File file) throws IOException;

    /** Replaces the values with the file's; the defaults stay. */
    public abstract void load(File file) throws IOException;

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    /** The stand-in keeps its options on the configuration itself. */
    public FileConfiguration options() {
        return this;
    }

    /** With true, saving writes each default whose path has no value. */
    public FileConfiguration copyDefaults(boolean copyDefaults) {
        this.copyDefaults = copyDefaults;
        return this;
    }

    /** The value at the path, or its default where it has none. */
    public Object get(String path) {
        Object value = find(path);
        return value != null ? value : defaults.get(path);
    }

    private Object find(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<String, Object>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        section.put(keys[keys.length - 1], value);
    }

    /** The value, else the default, that is of the type; null where neither is. */
    private Object get(String path, Class<?> type) {
        Object value = get(path);
        if (type.isInstance(value)) {
            return value;
        }
        return type.isInstance(defaults.get(path)) ? defaults.get(path) : null;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path, Boolean.class));
    }

    public double getDouble(String path) {
        Number number = (Number) get(path, Number.class);
        return number == null ? 0 : number.doubleValue();
    }

    public int getInt(String path) {
        Number number = (Number) get(path, Number.class);
        return number == null ? 0 : number.intValue();
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        Object value = get(path, List.class);
        if (value != null) {
            for (Object element : (List<?>) value) {
                list.add(String.valueOf(element));
            }
        }
        return list;
    }

    /** The values to write: with copyDefaults, each missing default is set first. */
    protected Map<String, Object> valuesToSave() {
        if (copyDefaults) {
            for (Map.Entry<String, Object> entry : defaults.entrySet()) {
                if (find(entry.getKey()) == null) {
                    set(entry.getKey(), entry.getValue());
                }
            }
        }
        return root;
    }
}
