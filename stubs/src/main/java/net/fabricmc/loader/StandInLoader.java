// Stand-in for Fabric Loader: a java agent that applies the mods' mixins with the real Mixin library, and the start
// that runs the "main" entrypoints of every fabric.mod.json on the class path.
package net.fabricmc.loader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.IClassBytecodeProvider;
import org.spongepowered.asm.service.IClassProvider;
import org.spongepowered.asm.service.IClassTracker;
import org.spongepowered.asm.service.IGlobalPropertyService;
import org.spongepowered.asm.service.IMixinAuditTrail;
import org.spongepowered.asm.service.IPropertyKey;
import org.spongepowered.asm.service.ITransformerProvider;
import org.spongepowered.asm.service.MixinService;
import org.spongepowered.asm.service.MixinServiceAbstract;

import net.fabricmc.api.ModInitializer;

public final class StandInLoader {
  private static boolean initialized;

  private StandInLoader() {
  }

  /** Applies the mixins that the mods' configs name to Minecraft's classes as they load. */
  public static void premain(String args, Instrumentation instrumentation) throws Exception {
    MixinBootstrap.init();
    for (var mod : mods()) {
      for (var config : list(mod.get("mixins"))) {
        Mixins.addConfiguration(config);
      }
    }
    var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
    gotoPhase.setAccessible(true);
    gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
    gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    IMixinTransformer transformer = ((Service) MixinService.getService()).transformer();
    instrumentation.addTransformer(new ClassFileTransformer() {
      @Override
      public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain,
          byte[] bytes) {
        // Only classes under net/minecraft/ go through Mixin here, so a mixin aimed at a mod class
        // is not applied. Fabric Loader's class loader runs Mixin on mod classes too.
        if (name == null || !name.startsWith("net/minecraft/")) {
          return null;
        }
        var className = name.replace('/', '.');
        try {
          return transformer.transformClassBytes(className, className, bytes);
        } catch (Throwable e) {
          // the JVM drops what a transformer throws: show it
          e.printStackTrace();
          throw e;
        }
      }
    });
  }

  /** Runs, once, every mod's "main" entrypoints, after the vanilla content that mods look up is registered. */
  public static synchronized void initialize() throws ReflectiveOperationException, IOException {
    if (initialized) {
      return;
    }
    initialized = true;
    Class.forName("net.minecraft.class_1294");
    for (var mod : mods()) {
      var entrypoints = mod.getAsJsonObject("entrypoints");
      for (var name : list(entrypoints == null ? null : entrypoints.get("main"))) {
        ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
      }
    }
  }

  public static void main(String[] args) throws Exception {
    initialize();
  }

  private static List<JsonObject> mods() throws IOException {
    var mods = new ArrayList<JsonObject>();
    // Mods are found only as fabric.mod.json files on the system class path. Fabric Loader also
    // loads mod jars from the game's mods folder.
    var files = ClassLoader.getSystemResources("fabric.mod.json");
    while (files.hasMoreElements()) {
      try (var reader = new InputStreamReader(files.nextElement().openStream(), StandardCharsets.UTF_8)) {
        mods.add(new JsonParser().parse(reader).getAsJsonObject());
      }
    }
    return mods;
  }

  private static List<String> list(JsonElement element) {
    var names = new ArrayList<String>();
    if (element != null) {
      element.getAsJsonArray().forEach(name -> names.add(name.getAsString()));
    }
    return names;
  }

  /** The Mixin service: classes and their bytes come from the system class path. */
  public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
    IMixinTransformer transformer() {
      return getInternal(IMixinTransformerFactory.class).createTransformer();
    }

    @Override
    public String getName() {
      return "StandInLoader";
    }

    @Override
    public boolean isValid() {
      return true;
    }

    @Override
    public IClassProvider getClassProvider() {
      return this;
    }

    @Override
    public IClassBytecodeProvider getBytecodeProvider() {
      return this;
    }

    @Override
    public ITransformerProvider getTransformerProvider() {
      return null;
    }

    @Override
    public IClassTracker getClassTracker() {
      return null;
    }

    @Override
    public IMixinAuditTrail getAuditTrail() {
      return null;
    }

    @Override
    public Collection<String> getPlatformAgents() {
      return List.of();
    }

    @Override
    public IContainerHandle getPrimaryContainer() {
      return new ContainerHandleVirtual(getName());
    }

    @Override
    public InputStream getResourceAsStream(String name) {
      return ClassLoader.getSystemResourceAsStream(name);
    }

    @Override
    public URL[] getClassPath() {
      return new URL[0];
    }

    @Override
    public Class<?> findClass(String name) throws ClassNotFoundException {
      return Class.forName(name);
    }

    @Override
    public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
      return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
    }

    @Override
    public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
      return findClass(name, initialize);
    }

    @Override
    public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
      return getClassNode(name, true, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException {
      return getClassNode(name, runTransformers, 0);
    }

    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags)
        throws ClassNotFoundException, IOException {
      try (var bytes = getResourceAsStream(name.replace('.', '/') + ".class")) {
        if (bytes == null) {
          throw new ClassNotFoundException(name);
        }
        var node = new ClassNode();
        new ClassReader(bytes).accept(node, readerFlags);
        return node;
      }
    }
  }

  /** Mixin's global properties, kept in a map. */
  public static class Properties implements IGlobalPropertyService {
    private record Key(String name) implements IPropertyKey {
    }

    private final Map<IPropertyKey, Object> values = new HashMap<>();

    @Override
    public IPropertyKey resolveKey(String name) {
      return new Key(name);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key) {
      return (T) values.get(key);
    }

    @Override
    public void setProperty(IPropertyKey key, Object value) {
      values.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) {
      return (T) values.getOrDefault(key, defaultValue);
    }

    @Override
    public String getPropertyString(IPropertyKey key, String defaultValue) {
      var value = values.getOrDefault(key, defaultValue);
      return value == null ? null : value.toString();
    }
  }
}
