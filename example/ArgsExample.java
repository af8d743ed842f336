/*
 * Parses the command-line arguments with Args and prints a named value, a number, a flag and the
 * first positional.
 */
import args.Args;

public class ArgsExample {
    public static void main(String[] argv) {
        Args args = new Args(argv);
        System.out.println("name: " + args.get("name", "nobody"));
        System.out.println("count: " + args.getInt("count", 1));
        System.out.println("verbose given: " + args.has("verbose"));
        // Positional tokens are stored under their index as text, so "0" reads the first one.
        System.out.println("first positional: " + args.get("0"));
    }
}
