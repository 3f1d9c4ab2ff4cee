/**
 * Takes arguments as type-name pairs, such as string app_name, and prints in hex the id that each
 * of two R classes holds for that name, or a not-there line if either lookup fails.
 */
public class ResourceIds {
    public static void main(String[] args) {
        // A trailing unpaired argument is skipped.
        for (int i = 0; i + 1 < args.length; i += 2) {
            String type = args[i];
            String name = args[i + 1];
            try {
                int app = Class.forName("com.garlevex.quotesconfucius.R$" + type).getField(name).getInt(null);
                int twitter = Class.forName("me.grantland.twitter.R$" + type).getField(name).getInt(null);
                System.out.printf("%s/%s: app R 0x%08x, twitter R 0x%08x%n", type, name, app, twitter);
            } catch (ReflectiveOperationException e) {
                System.out.printf("%s/%s is not there%n", type, name);
            }
        }
    }
}
