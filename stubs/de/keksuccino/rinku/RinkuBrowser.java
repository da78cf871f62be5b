// Stand-in for Rinku's browser: headless chromium on a DevTools pipe; file: URLs play as audio.
package de.keksuccino.rinku;
import java.io.*;import java.net.*;import java.util.*;import java.util.concurrent.*;import java.util.regex.*;import javax.sound.sampled.*;import org.cef.browser.*;import org.cef.misc.*;import org.cef.network.*;
public class RinkuBrowser implements CefBrowser{Map<String,CompletableFuture<String>> calls=new ConcurrentHashMap<>();int ids;OutputStream out;String session="";Process chromium;volatile int page;
RinkuBrowser(String url){try{var p=chromium=new ProcessBuilder("sh","-c","exec /usr/bin/chromium --headless --no-sandbox --disable-gpu --disable-quic --no-first-run --disable-background-networking --disable-component-update --disable-sync --remote-debugging-pipe --user-data-dir=`mktemp -d` 3<&0 4>&1 2>/dev/null").start();
out=p.getOutputStream();var in=new Scanner(p.getInputStream(),"UTF-8").useDelimiter("\0");
var r=new Thread(()->{while(in.hasNext())receive(in.next());calls.values().forEach(c->c.completeExceptionally(new EOFException()));});r.setDaemon(true);r.start();
session=",\"sessionId\":\""+send("Target.attachToTarget","{\"flatten\":true,\"targetId\":\""+send("Target.createTarget","{\"url\":\"\"}").get().split("\"")[3]+"\"}").get().split("\"")[3]+"\"";}catch(Exception e){}
send("Fetch.enable","{}");loadURL(url);}
void receive(String s){var m=Pattern.compile("^\\{\"id\":(\\d+),\"(e?)\\w+\":(.*?)(,\"sessionId\":\"\\w+\")?}$|requestPaused.*?\"requestId\":\"(.+?)\".*?\"url\":\"(.*?)\"").matcher(s);if(!m.find())return;
if(m.group(1)!=null){var c=calls.remove(m.group(1));if(m.group(2).isEmpty())c.complete(m.group(3));else c.completeExceptionally(new IOException(m.group(3)));return;}
var r=new CefRequest(m.group(6));var h=Rinku.requests==null?null:Rinku.requests.getResourceRequestHandler(this,null,r,false,false,null,new BoolRef());
boolean no=h!=null&&h.onBeforeResourceLoad(this,null,r);send("Fetch."+(no?"failRequest":"continueRequest"),"{\"requestId\":\""+m.group(5)+(no?"\",\"errorReason\":\"BlockedByClient\"}":"\"}"));}
synchronized CompletableFuture<String> send(String m,String p){var c=new CompletableFuture<String>();calls.put(""+ ++ids,c);
try{out.write(("{\"id\":"+ids+",\"method\":\""+m+"\",\"params\":"+p+session+"}\0").getBytes("UTF-8"));out.flush();}catch(Exception e){calls.remove(""+ids);c.completeExceptionally(e);}return c;}
static String q(String s){return new com.google.gson.JsonPrimitive(s)+"";}
public void loadURL(String url){int mine=++page;send("Page.navigate","{\"url\":"+q(url)+"}");if(url.startsWith("file:"))CompletableFuture.runAsync(()->play(url,mine));}
void play(String url,int mine){var hs=Rinku.audio;var p=new CefAudioParameters();if(hs.stream().noneMatch(h->h.getAudioParameters(this,p)))return;int n=p.sampleRate/50;
try(var in=new DataInputStream(new BufferedInputStream(AudioSystem.getAudioInputStream(new AudioFormat(p.sampleRate,16,2,true,true),AudioSystem.getAudioInputStream(new URL(url)))))){long t=System.currentTimeMillis();
for(int k=1;page==mine;k++){var d=new float[2][n];for(int i=0;i<n*2;i++)d[i%2][i/2]=in.readShort()/32768f;
hs.forEach(h->h.onAudioStreamPacket(this,new DataPointer(d,0),n,System.currentTimeMillis()));Thread.sleep(Math.max(0,t+k*20-System.currentTimeMillis()));}}catch(Exception e){}}
public void executeJavaScript(String code,String url,int line){send("Runtime.evaluate","{\"expression\":"+q(code)+"}");}
public RinkuBrowser getDevToolsClient(){return this;}public CompletableFuture<String> executeDevToolsMethod(String m,String p){return send(m,p==null?"{}":p);}
public void setAudioMuted(boolean m){}
public void close(){page=-1;if(chromium!=null)chromium.destroy();}}
