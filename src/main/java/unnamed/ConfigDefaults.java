package unnamed;

public abstract class ConfigDefaults {
   public static final LambdaEntry defaultOptions;

   static {
      // Created once when the class loads and shared by every reader.
      LambdaEntry entry = new LambdaEntry(ContentLambdas.DEFAULT, false, -1474046781);
      defaultOptions = entry;
   }
}
