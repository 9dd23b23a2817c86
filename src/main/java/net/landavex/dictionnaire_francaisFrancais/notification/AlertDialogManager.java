package net.landavex.dictionnaire_francaisFrancais.notification;

/**
 * Held by Settings_Activity, which only creates it; its dialogs are shown by the screens
 * themselves.
 */
public class AlertDialogManager {
}
