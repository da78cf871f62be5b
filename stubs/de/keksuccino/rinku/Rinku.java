// Stand-in for Rinku; the game or a test calls initialize(). As in Rinku, later tasks never run.
package de.keksuccino.rinku;
import java.util.*;import java.util.function.Consumer;
public final class Rinku{static List<Consumer<Boolean>> tasks=new ArrayList<>();static RinkuClient client;
    public static boolean initialize(){if(client==null){client=new RinkuClient();tasks.forEach(t->t.accept(true));}return true;}
    public static void scheduleForInit(Consumer<Boolean> t){tasks.add(t);} public static boolean isInitialized(){return client!=null;}
    public static RinkuClient getClient(){if(client==null)throw new RuntimeException("Rinku was never initialized.");return client;}
    public static RinkuBrowser createBrowser(String url,boolean t){return new RinkuBrowser(getClient(),url,t);}
    public static RinkuSettings getSettings(){return new RinkuSettings();}
    public static class RinkuSettings{public void setDisableWebSecurity(boolean v){} public void setBrowserPreloadEnabled(boolean v){}}}
