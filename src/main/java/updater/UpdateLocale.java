/*
 * Message templates for Updater, with & colour codes and %s slots.
 */
package updater;

public class UpdateLocale {

    public String upToDate = "&aUp to date.";
    public String downloaded = "&aDownloaded %s for the next start.";
    public String failed = "&cUpdate failed: %s";
}
