// Stand-in for Rinku's browser: headless /usr/bin/chromium via DevTools if there; file: audio goes to the handlers, muted or not.
package de.keksuccino.rinku;
import java.io.*;import java.net.*;import java.net.http.*;import java.nio.file.*;import java.util.*;import java.util.concurrent.*;import java.util.regex.*;import javax.sound.sampled.*;
import net.minecraft.resources.Identifier;import org.cef.browser.*;import org.cef.misc.*;import org.cef.network.CefRequest;
public class RinkuBrowser implements CefBrowser{
    final RinkuClient client;final Map<Integer,CompletableFuture<String>> calls=new ConcurrentHashMap<>();int ids;WebSocket ws;Process chromium;volatile int page;
    public RinkuBrowser(RinkuClient c,String url,boolean t){client=c;
        try{var dir=Files.createTempDirectory("rinku");var port=dir.resolve("DevToolsActivePort").toFile();
            var p=chromium=new ProcessBuilder("/usr/bin/chromium","about:blank","--headless","--no-sandbox","--disable-gpu","--disable-quic","--no-first-run","--disable-background-networking","--disable-component-update",
                    "--disable-sync","--remote-debugging-port=0","--user-data-dir="+dir).redirectError(new File("/dev/null")).start();Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
            while(port.length()==0&&p.isAlive())Thread.sleep(20);
            Matcher m;while(!(m=Pattern.compile("about:blank\",\\s+\"webSocketDebuggerUrl\": \"([^\"]+)").matcher(new String(new URL("http://127.0.0.1:"+Files.readAllLines(port.toPath()).get(0)+"/json/list").openStream().readAllBytes()))).find())Thread.sleep(20);
            ws=HttpClient.newHttpClient().newWebSocketBuilder().buildAsync(URI.create(m.group(1)),new WebSocket.Listener(){final StringBuilder b=new StringBuilder();
                public CompletionStage<?> onText(WebSocket w,CharSequence s,boolean last){b.append(s);w.request(1);if(last){receive(b+"");b.setLength(0);}return null;}}).join();
        }catch(Exception e){} send("Fetch.enable","{}");loadURL(url);}
    void receive(String s){var m=Pattern.compile("^\\{\"(?:id\":(\\d+),\"(e?)\\w+\":(.*)}$|method\":\"Fetch.requestPaused\".*?\"requestId\":\"(.+?)\".*?\"url\":\"(.*?)\")").matcher(s);if(!m.find())return;
        if(m.group(1)!=null){var c=calls.remove(Integer.valueOf(m.group(1)));if(m.group(2).isEmpty())c.complete(m.group(3));else c.completeExceptionally(new IOException(m.group(3)));}
        else{var r=new CefRequest(m.group(5));var rh=client.requestHandler;var h=rh==null?null:rh.getResourceRequestHandler(this,null,r,false,false,null,new BoolRef());
            boolean no=h!=null&&h.onBeforeResourceLoad(this,null,r);send("Fetch."+(no?"failRequest":"continueRequest"),"{\"requestId\":\""+m.group(4)+(no?"\",\"errorReason\":\"BlockedByClient\"}":"\"}"));}}
    synchronized CompletableFuture<String> send(String m,String p){var c=new CompletableFuture<String>();int n=++ids;calls.put(n,c);
        try{ws.sendText("{\"id\":"+n+",\"method\":\""+m+"\",\"params\":"+p+"}",true).join();}catch(Exception e){calls.remove(n);c.completeExceptionally(e);}return c;}
    static String q(String s){return "\""+s.replace("\\","\\\\").replace("\"","\\\"")+"\"";}
    public void loadURL(String url){int mine=++page;send("Page.navigate","{\"url\":"+q(url)+"}");if(url.startsWith("file:"))CompletableFuture.runAsync(()->play(url,mine));}
    void play(String url,int mine){var hs=client.audio;var p=new CefAudioParameters();
        try(var file=AudioSystem.getAudioInputStream(new URL(url))){if(hs.stream().noneMatch(h->h.getAudioParameters(this,p)))return;
            int n=p.sampleRate/50;long t=System.currentTimeMillis();var in=new DataInputStream(new BufferedInputStream(AudioSystem.getAudioInputStream(new AudioFormat(p.sampleRate,16,2,true,true),file)));
            hs.forEach(h->h.onAudioStreamStarted(this,p,2));
            try{for(int k=1;page==mine;k++){var d=new float[2][n];for(int i=0;i<n*2;i++)d[i%2][i/2]=in.readShort()/32768f;
                hs.forEach(h->h.onAudioStreamPacket(this,new DataPointer(d,0),n,System.currentTimeMillis()));Thread.sleep(Math.max(0,t+k*20-System.currentTimeMillis()));}}catch(EOFException end){}
            hs.forEach(h->h.onAudioStreamStopped(this));}catch(Exception e){}}
    public void executeJavaScript(String code,String url,int line){send("Runtime.evaluate","{\"expression\":"+q(code)+"}");}
    public CefDevToolsClient getDevToolsClient(){return (m,p)->send(m,p==null?"{}":p);}
    public void setAudioMuted(boolean m){}
    public void close(){page=-1;if(chromium!=null)chromium.destroy();}
    public Identifier getTextureIdentifier(){return Identifier.fromNamespaceAndPath("rinku","browser");} public void resize(int w,int h){} public void setFocus(boolean f){}
    public void sendMouseMove(int x,int y){} public void sendMousePress(int x,int y,int b){} public void sendMouseRelease(int x,int y,int b){} public void sendMouseWheel(int x,int y,double a,int m){}
    public void sendKeyPress(int k,long s,int m){} public void sendKeyRelease(int k,long s,int m){} public void sendKeyTyped(char c,int m){}
}
