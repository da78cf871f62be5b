// Stand-in for Rinku, its client, handle and settings; tasks scheduled after initialize() never run.
package de.keksuccino.rinku;
import java.util.*;import java.util.function.*;import org.cef.handler.*;
public final class Rinku{static List<Consumer<Boolean>> tasks=new ArrayList<>();static List<CefAudioHandlerAdapter> audio=new java.util.concurrent.CopyOnWriteArrayList<>();static CefRequestHandlerAdapter requests;static Rinku client;
public static boolean initialize(){if(client==null){client=new Rinku();tasks.forEach(t->t.accept(true));}return true;}
public static void scheduleForInit(Consumer<Boolean> t){tasks.add(t);}public static boolean isInitialized(){return client!=null;}
public static Rinku getClient(){return client;}public static RinkuBrowser createBrowser(String url,boolean t){return new RinkuBrowser(url);}
public static Rinku getSettings(){return new Rinku();}public void setDisableWebSecurity(boolean v){}public void setBrowserPreloadEnabled(boolean v){}
public Rinku getHandle(){return this;}public void addAudioHandler(CefAudioHandlerAdapter h){audio.add(h);}public void addRequestHandler(CefRequestHandlerAdapter h){requests=h;}}
