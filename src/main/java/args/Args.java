package args;

import java.util.HashMap;

public class Args {
    private final HashMap<String, String> argv;

    /**
     * parses a command line in the format -key value, -key value, ...
     * Specially handles unnamed "keys" ie
     * java foo bar => {"0": "foo", "1": "bar"}
     *
     * @param args list of args processed from main
     *
     */
    public static HashMap<String, String> getArgs(String[] args) {
        HashMap<String, String> argv = new HashMap<>();
        String last = null;
        int count = 0;

        for (String arg : args) {
            if (arg.startsWith("-")) {
                // The pending key was followed by another key, so it had no value and is stored
                // with null.
                if (last != null) {
                    argv.put(last, null);
                }
                // Only one dash is stripped, so "--name" is stored as "-name". Any token starting
                // with "-" is read as a key, so "-n -5" gives n=null and a key "5".
                last = arg.substring(1);
            } else if (last != null) {
                // A repeated key overwrites its earlier value.
                argv.put(last, arg);
                last = null;
            } else {
                // Positional args are numbered only among themselves: "a -k v b" gives 0=a, k=v,
                // 1=b.
                argv.put(count + "", arg); // unnamed args
                count++;
            }
        }
        // A key at the very end has no value and is kept with null.
        if (last != null) {
            argv.put(last, null);
        }
        return argv;
    }

    /**
     * Create an instance of args from the result of getArgs.
     *
     * @param args list of args processed from main
     *
     */
    public Args(String[] args) {
        argv = getArgs(args);
    }

    /**
     * returns the value of the option, or null if it doesn't exist
     *
     * @param key option name
     * @return value if found else null
     */
    public String get(String key) {
        // Null means either the key is absent or it was given with no value; use has to tell these
        // apart.
        return argv.get(key);
    }

    /**
     * returns the value of the option, or default value if it doesn't exist
     *
     * @param key option name
     * @param defaultValue default value returned if key not found
     * @return value if found else default value
     */
    public String get(String key, String defaultValue) {
        // A key given with no value returns null, not the default, because the default applies
        // only when the key is absent.
        return argv.getOrDefault(key, defaultValue);
    }

    /**
     * is there an option with that name?
     *
     * @param key option name
     */
    public boolean containsKey(String key) {
        return argv.containsKey(key);
    }

    /**
     * same as contains key
     *
     * @param key option name
     */
    public boolean has(String key) {
        return argv.containsKey(key);
    }


    /**
     * get the value of the option, or null if it doesn't exist, or it's not
     * a valid number
     *
     * @param key option name
     */
    public Integer getInt(String key) {
        String r = get(key);
        if (r == null) {
            return null;
        }
        try {
            return Integer.parseInt(r);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * get the value of the option, or default value if it doesn't exist, or
     * it's not a valid number
     *
     * @param key option name
     * @param defaultValue default value returned if key not found or not a valid number
     * @return value if found and valid else default value
     */
    public Integer getInt(String key, int defaultValue) {
        // The default also covers an option that has no value or is not a valid int.
        Integer ret = getInt(key);
        if (ret == null) {
            return defaultValue;
        }
        return ret;
    }

    /**
     * get the value of the option, or null if it doesn't exist, or it's not
     * a valid number
     *
     * @param key option name
     */
    public Long getLong(String key) {
        String r = get(key);
        if (r == null) {
            return null;
        }
        try {
            return Long.parseLong(r);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * get the value of the option, or default value if it doesn't exist, or
     * it's not a valid number
     *
     * @param key option name
     * @param defaultValue default value returned if key not found or not a valid number
     * @return value if found and valid else default value
     */
    public Long getLong(String key, Long defaultValue) {
        Long ret = getLong(key);
        if (ret == null) {
            return defaultValue;
        }
        return ret;
    }

    /**
     * get the value of the option, or null if it doesn't exist, or it's not
     * a valid number
     *
     * @param key option name
     */
    public Double getDouble(String key) {
        String r = get(key);
        if (r == null) {
            return null;
        }
        try {
            return Double.parseDouble(r);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * get the value of the option, or default value if it doesn't exist, or
     * it's not a valid number
     *
     * @param key option name
     * @param defaultValue default value returned if key not found or not a valid number
     * @return value if found and valid else default value
     */
    public Double getDouble(String key, Double defaultValue) {
        Double ret = getDouble(key);
        if (ret == null) {
            return defaultValue;
        }
        return ret;
    }
}
