/*
 * Adds client chat commands that either switch request filtering in the embedded browser or
 * capture a diagnostic report of the page it shows. Capturing sends a DevTools Runtime.evaluate
 * call carrying the SNAPSHOT script and parses the JSON string the page returns. It then adds
 * runtime counters and the mod version and writes the report as pretty-printed JSON under the
 * config directory. Both commands first check that the embedded browser exists and answer through
 * a feedback consumer; the capture result arrives asynchronously, so its feedback is posted back
 * onto the Minecraft client thread.
 */
package dev.melvemex.fabric.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import de.keksuccino.rinku.RinkuBrowser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.function.Consumer;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.ClientCommands;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

public final class BrowserDiagnostics {

    /**
     * JavaScript run inside the page as an immediately invoked arrow function; it returns
     * JSON.stringify of one object, so DevTools hands back a single string value. Optional
     * chaining and ?? defaults yield null, false or 0 instead of throwing when the player, ytcfg
     * or filtering counters are absent, so a page without a video player still produces a report.
     * mediaTime is the video's currentTime floored to whole seconds, e.g. 83.7 becomes 83.
     */
    public static final String SNAPSHOT = "(()=>{const p=document.getElementById('movie_player');const r=p?.getPlayerResponse?.()||window.ytInitialPlayerResponse;\n" +
            "const logo=window.ytInitialData?.topbar?.desktopTopbarRenderer?.logo?.topbarLogoRenderer;\n" +
            "const widget=document.querySelector('ytd-topbar-logo-renderer');\n" +
            "return JSON.stringify({host:location.hostname,ready:document.readyState,userAgent:navigator.userAgent,\n" +
            "loggedIn:window.ytcfg?.get('LOGGED_IN')??null,premiumFlag:window.ytcfg?.get('IS_PREMIUM_SUBSCRIBER')??null,\n" +
            "premiumLogo:!!(widget?.isPremium||widget?.hasAttribute('is-premium')),\n" +
            "logoType:logo?.icon?.iconType??widget?.data?.icon?.iconType??null,logoTooltip:logo?.tooltip??null,\n" +
            "skippedAds:window.__jpFiltering?.skippedAds??0,scriptlets:window.__jpFiltering?.scriptlets??0,scriptletErrors:window.__jpFiltering?.errors??0,\n" +
            "playerStatus:r?.playabilityStatus?.status??null,adShowing:p?.classList.contains('ad-showing')??false,\n" +
            "adPlacements:r?.adPlacements?.length??0,adSlots:r?.adSlots?.length??0,playerAds:r?.playerAds?.length??0,\n" +
            "playbackState:p?.getPlayerState?.()??null,mediaTime:Math.floor(document.querySelector('video')?.currentTime??0)});})()\n";

    public static void register(ClientRuntime runtime) {
        // Registers "melvemex-browser diagnose" and "melvemex-browser adblock on|off"; each
        // handler returns 1 to report success to the dispatcher.
        ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> dispatcher.register(
                ClientCommands.literal("melvemex-browser")
                        .then(ClientCommands.literal("diagnose").executes(context -> {
                            capture(runtime, context.getSource()::sendFeedback);
                            return 1;
                        }))
                        .then(ClientCommands.literal("adblock")
                                .then(ClientCommands.literal("off").executes(context -> {
                                    filter(runtime, false, context.getSource()::sendFeedback);
                                    return 1;
                                }))
                                .then(ClientCommands.literal("on").executes(context -> {
                                    filter(runtime, true, context.getSource()::sendFeedback);
                                    return 1;
                                })))));
    }

    /**
     * The handle is only used to check that a browser exists; the switch itself goes through
     * runtime.embedded, and the message key follows the requested state rather than a readback.
     */
    private static void filter(ClientRuntime runtime, boolean enabled, Consumer<Component> feedback) {
        RinkuBrowser browser = runtime.embedded.handle();
        if (browser == null) {
            feedback.accept(ClientRuntime.text("diagnostic_no_browser"));
            return;
        }
        runtime.embedded.setAdblockEnabled(enabled);
        feedback.accept(ClientRuntime.text(enabled ? "diagnostic_filter_on" : "diagnostic_filter_off"));
    }

    public static void capture(ClientRuntime runtime, Consumer<Component> feedback) {
        RinkuBrowser browser = runtime.embedded.handle();
        if (browser == null) {
            feedback.accept(ClientRuntime.text("diagnostic_no_browser"));
            return;
        }
        // Builds {"expression": SNAPSHOT, "returnByValue": true}; returnByValue asks DevTools for
        // the value itself rather than a remote object reference, which is why the string appears
        // under result.value.
        String request = new Gson().toJson(Map.of("expression", SNAPSHOT, "returnByValue", true));
        // The callback gets either a response or an error and may run off the client thread.
        browser.getDevToolsClient().executeDevToolsMethod("Runtime.evaluate", request).whenComplete((response, error) -> {
            try {
                // Wrapping the error sends it to the same catch as parse failures, so every
                // failure path ends in the single "diagnostic_failed" message.
                if (error != null) throw new IllegalStateException(error);
                // The reply nests the evaluation under "result"; when that member is absent this
                // yields null, which the next line rejects.
                JsonObject evaluation = JsonParser.parseString(response).getAsJsonObject().getAsJsonObject("result");
                if (evaluation == null || !evaluation.has("value")) throw new IllegalStateException("No page result");
                // The value is itself JSON text produced by JSON.stringify, so it is parsed a
                // second time; a non-string or non-object value throws here and lands in the
                // catch.
                JsonObject report = JsonParser.parseString(evaluation.get("value").getAsString()).getAsJsonObject();
                report.addProperty("adblockEnabled", runtime.embedded.adblockEnabled);
                report.addProperty("blockedRequests", runtime.embedded.blockedRequests);
                // orElseThrow fails the whole capture if no mod container with id "melvemex" is
                // loaded.
                report.addProperty("modVersion", FabricLoader.getInstance().getModContainer("melvemex")
                        .orElseThrow().getMetadata().getVersion().getFriendlyString());
                Path file = FabricLoader.getInstance().getConfigDir().resolve("melvemex/browser-diagnostic.json");
                // Creates the melvemex config folder if needed; writeString then replaces any
                // earlier report at the same path.
                Files.createDirectories(file.getParent());
                Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(report));
                // Feedback is handed to the client thread through execute, since the callback
                // thread is not the game thread.
                runtime.minecraft.execute(() -> feedback.accept(ClientRuntime.text("diagnostic_saved", file.toString())));
            } catch (Exception exception) {
                runtime.minecraft.execute(() -> feedback.accept(ClientRuntime.text("diagnostic_failed")));
            }
        });
    }

    /**
     * Private constructor: the class only holds static members.
     */
    private BrowserDiagnostics() {}
}
