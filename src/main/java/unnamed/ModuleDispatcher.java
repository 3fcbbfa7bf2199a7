/*
 * Implements one UnaryFunction whose behaviour is fixed at construction by classId. invoke
 * switches on that id, casts its argument to the type that case expects and returns a result. Some
 * cases build preference-backed lists from a Context, or map a snapshot or flag to a Boolean or a
 * value. Cases 8 to 19 fill a ModuleBuilder with bean definitions and return UnitValue.INSTANCE.
 * Across those cases, ModuleFactory indices 1 to 29, ServiceFactory indices 0 to 29 and
 * ServiceFactory2 indices 0 to 13 each appear exactly once. Any classId outside 0 to 28, including
 * a negative one, falls to the default branch, which treats its argument as a Context.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.Map;

public final class ModuleDispatcher implements UnaryFunction {
    /**
     * Selects the branch that invoke takes. It is final, so one instance always performs the same
     * conversion.
     */
    public final int classId;

    public ModuleDispatcher(int i) {
        this.classId = i;
    }

    /**
     * The host argument is never read. Every instance built this way takes the exception-reporting
     * branch, case 2.
     */
    public ModuleDispatcher(ErrorReportingHost host) {
        this.classId = 2;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong type for the selected case throws ClassCastException at its
        // cast. A null argument passes the cast and then fails at the getClass() null check in the
        // cases that have one.
        switch (this.classId) {
            case 0:
                // Answers true for any candidate that is not a RejectedCandidate. A null argument
                // also gives true, because instanceof is false for null.
                return Boolean.valueOf(!(((Candidate) obj) instanceof RejectedCandidate));
            case 1:
                Context context = (Context) obj;
                // Here and in the other cases that call it, getClass() only checks for null; its
                // result is discarded.
                context.getClass();
                // Reading SessionKeys.INSTANCE initialises its class if that has not happened yet.
                // The getClass() result is unused.
                SessionKeys.INSTANCE.getClass();
                // Wraps a PreferenceStorage over the context with 0 as its second argument. Case 3
                // and the default branch build the same shape with 1 and 2, each after touching a
                // different keys object.
                return ListFactory.create(new PreferenceStorage(context, 0));
            case 2:
                Throwable th = (Throwable) obj;
                th.getClass();
                // The injector's session provider is queried on every call, not cached here. When
                // its snapshot's debug flag is false, the throwable is dropped without being
                // reported.
                if (((SessionSnapshot) Injector.get().sessionProvider.get()).debug) {
                    Injector.get().crashReporter().reportHandledException(th);
                }
                // The same value is returned whether or not the exception was reported, so the
                // caller cannot tell which happened.
                return UnitValue.INSTANCE;
            case 3:
                Context context2 = (Context) obj;
                context2.getClass();
                PrefKeys.INSTANCE.getClass();
                return ListFactory.create(new PreferenceStorage(context2, 1));
            case 4:
                ResultSource resultSource = (ResultSource) obj;
                resultSource.getClass();
                Primary primary = resultSource.primary;
                Secondary secondary = resultSource.secondary;
                // Picks the result from which halves are present. Both non-null gives
                // PurchasedResult, with secondary passed before primary. Only primary gives
                // PrimaryResult, only secondary gives SecondaryResult, and neither gives
                // EmptyResult.INSTANCE. Trace for primary=p, secondary=null: the outer test is
                // true because secondary is null, then primary != null holds, so the result is
                // PrimaryResult(p).
                return (primary == null || secondary == null) ? primary != null ? new PrimaryResult(primary) : secondary != null ? new SecondaryResult(secondary) : EmptyResult.INSTANCE : new PurchasedResult(secondary, primary);
            case 5:
                // Negates the Boolean. A null argument throws NullPointerException when it is
                // unboxed.
                return Boolean.valueOf(!((Boolean) obj).booleanValue());
            case 6:
                MarketplaceSnapshot marketplaceSnapshot = (MarketplaceSnapshot) obj;
                marketplaceSnapshot.getClass();
                // Answers true exactly when installedPackages is null. Case 7 returns that same
                // field, so it yields null whenever this case answers true.
                return Boolean.valueOf(marketplaceSnapshot.installedPackages == null);
            case 7:
                MarketplaceSnapshot marketplaceSnapshot2 = (MarketplaceSnapshot) obj;
                marketplaceSnapshot2.getClass();
                // Returns the field as it is, possibly null; no copy is made here.
                return marketplaceSnapshot2.installedPackages;
            case 8:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                moduleBuilder.getClass();
                // The single NetworkMonitor definition uses ModuleFactory(14), a null
                // NamedQualifier as the third argument (no name) and Singleton scope under
                // Scopes.ROOT.
                ModuleFactory factory = new ModuleFactory(14);
                NamedQualifier qualifier = Scopes.ROOT;
                BeanEntry beanDefinition = new BeanEntry(qualifier, ClassRefs.of(NetworkMonitor.class), null, factory, ScopeType.Singleton);
                moduleBuilder.register(new Registration(beanDefinition));
                return UnitValue.INSTANCE;
            case 9:
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) obj;
                moduleBuilder2.getClass();
                // The builder's own registry map and bindings collection are held in locals. The
                // extra-type loops and the bindings.add calls below therefore write straight into
                // the builder.
                Map registry = moduleBuilder2.registry;
                AbstractCollection bindings = moduleBuilder2.bindings;
                NamedQualifier qualifier2 = Scopes.ROOT;
                ScopeType scopeType = ScopeType.Singleton;
                BeanEntry beanDefinition2 = new BeanEntry(qualifier2, ClassRefs.of(BatteryMonitor.class), null, new ModuleFactory(15), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition2));
                BeanEntry beanDefinition3 = new BeanEntry(qualifier2, ClassRefs.of(WishlistChecker.class), null, new ModuleFactory(24), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition3));
                // A one-element array, so the loop below runs once and adds one extra key for the
                // MarketplaceOverrides definition.
                ClassRef[] kClassArr = {ClassRefs.of(DataStore.class)};
                BeanEntry beanDefinition4 = new BeanEntry(qualifier2, ClassRefs.of(MarketplaceOverrides.class), null, new ModuleFactory(25), scopeType);
                Registration registration = new Registration(beanDefinition4);
                moduleBuilder2.register(registration);
                // Also bind the definition under each secondary type.
                for (ClassRef kClass : (ClassRef[]) ArrayCopyUtils.toList(kClassArr).toArray(new ClassRef[0])) {
                    // The extra type is handed to the definition's dependsOn before its registry
                    // key is written. Case 17 skips this call and adds its type to boundTypes
                    // directly.
                    beanDefinition4.dependsOn(kClass);
                    StringBuilder sb = new StringBuilder();
                    sb.append(TypeNames.nameOf(kClass));
                    sb.append(':');
                    NamedQualifier qualifier3 = beanDefinition4.qualifier;
                    // Each key joins the type name, the qualifier name and the scope name with
                    // colons. A null qualifier leaves the middle segment empty, giving a key such as
                    // Name::_root_. Every key maps to the same Registration object, so looking up
                    // DataStore reaches the MarketplaceOverrides registration. As
                    // with any Map.put, an equal key already present is replaced.
                    registry.put(sb.append(qualifier3 != null ? qualifier3.name : "").append(':').append(beanDefinition4.scopeQualifier).toString(), registration);
                }
                // From here on, each definition in this case gets its own Registration, registered
                // once, with only the type and the factory index changing, until the next
                // extra-type loop.
                BeanEntry beanDefinition5 = new BeanEntry(qualifier2, ClassRefs.of(CardSink.class), null, new ModuleFactory(26), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition5));
                BeanEntry beanDefinition6 = new BeanEntry(qualifier2, ClassRefs.of(LocalStorage.class), null, new ModuleFactory(27), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition6));
                BeanEntry beanDefinition7 = new BeanEntry(qualifier2, ClassRefs.of(CacheRepository.class), null, new ModuleFactory(28), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition7));
                BeanEntry beanDefinition8 = new BeanEntry(qualifier2, ClassRefs.of(ServiceClient.class), null, new ModuleFactory(29), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition8));
                // This and the next two definitions switch from ModuleFactory to ServiceFactory,
                // with indices 0, 1 and 2.
                BeanEntry beanDefinition9 = new BeanEntry(qualifier2, ClassRefs.of(AvailableAppsUpdates.class), null, new ServiceFactory(0), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition9));
                BeanEntry beanDefinition10 = new BeanEntry(qualifier2, ClassRefs.of(ForegroundTracker.class), null, new ServiceFactory(1), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition10));
                BeanEntry beanDefinition11 = new BeanEntry(qualifier2, ClassRefs.of(AvailableAppsUpdatesManager.class), null, new ServiceFactory(2), scopeType);
                Registration registration2 = new Registration(beanDefinition11);
                moduleBuilder2.register(registration2);
                // Unlike its neighbours, this registration is also added to bindings. The same
                // happens for SyncTask below and for AnalyticsReporter in case 11.
                bindings.add(registration2);
                // ModuleFactory resumes at 16. Together with 15 and 24 to 29 above, this case uses
                // ModuleFactory indices 15 to 29.
                BeanEntry beanDefinition12 = new BeanEntry(qualifier2, ClassRefs.of(TaskOwner.class), null, new ModuleFactory(16), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition12));
                BeanEntry beanDefinition13 = new BeanEntry(qualifier2, ClassRefs.of(Repository.class), null, new ModuleFactory(17), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition13));
                // FileStore is defined again in case 19 with ServiceFactory2(6), also nameless and
                // under Scopes.ROOT. The two definitions therefore share type, name and scope.
                BeanEntry beanDefinition14 = new BeanEntry(qualifier2, ClassRefs.of(FileStore.class), null, new ModuleFactory(18), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition14));
                BeanEntry beanDefinition15 = new BeanEntry(qualifier2, ClassRefs.of(FileCleaner.class), null, new ModuleFactory(19), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition15));
                BeanEntry beanDefinition16 = new BeanEntry(qualifier2, ClassRefs.of(SystemClock.class), null, new ModuleFactory(20), scopeType);
                moduleBuilder2.register(new Registration(beanDefinition16));
                ClassRef[] kClassArr2 = {ClassRefs.of(InstallConfirmation.class)};
                BeanEntry beanDefinition17 = new BeanEntry(qualifier2, ClassRefs.of(InstallConfirmationService.class), null, new ModuleFactory(21), scopeType);
                Registration registration3 = new Registration(beanDefinition17);
                moduleBuilder2.register(registration3);
                // This loop works like the one above: the InstallConfirmation key points at
                // registration3.
                for (ClassRef kClass2 : (ClassRef[]) ArrayCopyUtils.toList(kClassArr2).toArray(new ClassRef[0])) {
                    beanDefinition17.dependsOn(kClass2);
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(TypeNames.nameOf(kClass2));
                    sb2.append(':');
                    NamedQualifier qualifier4 = beanDefinition17.qualifier;
                    registry.put(sb2.append(qualifier4 != null ? qualifier4.name : "").append(':').append(beanDefinition17.scopeQualifier).toString(), registration3);
                }
                ClassRef[] kClassArr3 = {ClassRefs.of(ConfigProvider.class)};
                BeanEntry beanDefinition18 = new BeanEntry(qualifier2, ClassRefs.of(ConfigLoader.class), null, new ModuleFactory(22), scopeType);
                Registration registration4 = new Registration(beanDefinition18);
                moduleBuilder2.register(registration4);
                // With a single extra type, the loop adds just one key, for ConfigProvider, pointing
                // at registration4.
                for (ClassRef kClass3 : (ClassRef[]) ArrayCopyUtils.toList(kClassArr3).toArray(new ClassRef[0])) {
                    beanDefinition18.dependsOn(kClass3);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append(TypeNames.nameOf(kClass3));
                    sb3.append(':');
                    NamedQualifier qualifier5 = beanDefinition18.qualifier;
                    registry.put(sb3.append(qualifier5 != null ? qualifier5.name : "").append(':').append(beanDefinition18.scopeQualifier).toString(), registration4);
                }
                BeanEntry beanDefinition19 = new BeanEntry(qualifier2, ClassRefs.of(SyncTask.class), null, new ModuleFactory(23), scopeType);
                Registration registration5 = new Registration(beanDefinition19);
                moduleBuilder2.register(registration5);
                bindings.add(registration5);
                return UnitValue.INSTANCE;
            case 10:
                ModuleBuilder moduleBuilder3 = (ModuleBuilder) obj;
                moduleBuilder3.getClass();
                // Every definition in this case is a nameless Singleton under Scopes.ROOT, built
                // by ServiceFactory 3 to 9. Each is registered once, with no extra keys and
                // nothing added to bindings.
                BeanEntry beanDefinition20 = new BeanEntry(Scopes.ROOT, ClassRefs.of(CardNetworkService.class), null, new ServiceFactory(3), ScopeType.Singleton);
                moduleBuilder3.register(new Registration(beanDefinition20));
                BeanEntry beanDefinition21 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AppCardContext.class), null, new ServiceFactory(4), ScopeType.Singleton);
                moduleBuilder3.register(new Registration(beanDefinition21));
                BeanEntry beanDefinition22 = new BeanEntry(Scopes.ROOT, ClassRefs.of(SettingsStore.class), null, new ServiceFactory(5), ScopeType.Singleton);
                moduleBuilder3.register(new Registration(beanDefinition22));
                BeanEntry beanDefinition23 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AppCardSettings.class), null, new ServiceFactory(6), ScopeType.Singleton);
                moduleBuilder3.register(new Registration(beanDefinition23));
                BeanEntry beanDefinition24 = new BeanEntry(Scopes.ROOT, ClassRefs.of(NavigationRouter.class), null, new ServiceFactory(7), ScopeType.Singleton);
                moduleBuilder3.register(new Registration(beanDefinition24));
                BeanEntry beanDefinition25 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AppCardController.class), null, new ServiceFactory(8), ScopeType.Singleton);
                moduleBuilder3.register(new Registration(beanDefinition25));
                BeanEntry beanDefinition26 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AppCardComponent.class), null, new ServiceFactory(9), ScopeType.Singleton);
                moduleBuilder3.register(new Registration(beanDefinition26));
                return UnitValue.INSTANCE;
            case 11:
                ModuleBuilder moduleBuilder4 = (ModuleBuilder) obj;
                moduleBuilder4.getClass();
                // Only bindings is cached in a local here. The loop below reaches the registry
                // through moduleBuilder4.registry, the same field that case 9 held in a local.
                AbstractCollection bindings2 = moduleBuilder4.bindings;
                ClassRef[] kClassArr4 = {ClassRefs.of(EventLogger.class)};
                BeanEntry beanDefinition27 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AnalyticsSetup.class), null, new ServiceFactory(21), ScopeType.Singleton);
                Registration registration6 = new Registration(beanDefinition27);
                moduleBuilder4.register(registration6);
                // Files AnalyticsSetup's registration under EventLogger as well, using the same key
                // format as in case 9: AnalyticsEvents logs its events there.
                for (ClassRef kClass4 : (ClassRef[]) ArrayCopyUtils.toList(kClassArr4).toArray(new ClassRef[0])) {
                    beanDefinition27.dependsOn(kClass4);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append(TypeNames.nameOf(kClass4));
                    sb4.append(':');
                    NamedQualifier qualifier6 = beanDefinition27.qualifier;
                    moduleBuilder4.registry.put(sb4.append(qualifier6 != null ? qualifier6.name : "").append(':').append(beanDefinition27.scopeQualifier).toString(), registration6);
                }
                // AnalyticsHelper and AnalyticsEvents are plain singletons. Only
                // AnalyticsReporter, registered next, also goes into bindings.
                BeanEntry beanDefinition28 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AnalyticsHelper.class), null, new ServiceFactory(22), ScopeType.Singleton);
                moduleBuilder4.register(new Registration(beanDefinition28));
                BeanEntry beanDefinition29 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AnalyticsEvents.class), null, new ServiceFactory(23), ScopeType.Singleton);
                moduleBuilder4.register(new Registration(beanDefinition29));
                BeanEntry beanDefinition30 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AnalyticsReporter.class), null, new ServiceFactory(24), ScopeType.Singleton);
                Registration registration7 = new Registration(beanDefinition30);
                moduleBuilder4.register(registration7);
                bindings2.add(registration7);
                return UnitValue.INSTANCE;
            case 12:
                ModuleBuilder moduleBuilder5 = (ModuleBuilder) obj;
                moduleBuilder5.getClass();
                // This case registers a single definition: a nameless ROOT singleton for
                // LocaleSearchHelper built by ModuleFactory(9).
                ModuleFactory factory2 = new ModuleFactory(9);
                NamedQualifier qualifier7 = Scopes.ROOT;
                BeanEntry beanDefinition31 = new BeanEntry(qualifier7, ClassRefs.of(LocaleSearchHelper.class), null, factory2, ScopeType.Singleton);
                moduleBuilder5.register(new Registration(beanDefinition31));
                return UnitValue.INSTANCE;
            case 13:
                ModuleBuilder moduleBuilder6 = (ModuleBuilder) obj;
                moduleBuilder6.getClass();
                // Both definitions in this case have type String, so only the qualifier name
                // separates them. That name is also the middle segment of any registry key built
                // from the definition.
                NamedQualifier qualifier8 = new NamedQualifier("appVersion");
                BeanEntry beanDefinition32 = new BeanEntry(Scopes.ROOT, ClassRefs.of(String.class), qualifier8, new ServiceFactory(10), ScopeType.Singleton);
                moduleBuilder6.register(new Registration(beanDefinition32));
                NamedQualifier qualifier9 = new NamedQualifier("buildNumber");
                BeanEntry beanDefinition33 = new BeanEntry(Scopes.ROOT, ClassRefs.of(String.class), qualifier9, new ServiceFactory(11), ScopeType.Singleton);
                moduleBuilder6.register(new Registration(beanDefinition33));
                return UnitValue.INSTANCE;
            case 14:
                ModuleBuilder moduleBuilder7 = (ModuleBuilder) obj;
                moduleBuilder7.getClass();
                ModuleFactory factory3 = new ModuleFactory(1);
                NamedQualifier qualifier10 = Scopes.ROOT;
                ScopeType scopeType2 = ScopeType.Singleton;
                BeanEntry beanDefinition34 = new BeanEntry(qualifier10, ClassRefs.of(ClockProvider.class), null, factory3, scopeType2);
                moduleBuilder7.register(new Registration(beanDefinition34));
                BeanEntry beanDefinition35 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ResourceProvider.class), null, new ModuleFactory(2), scopeType2);
                moduleBuilder7.register(new Registration(beanDefinition35));
                // The array is empty, so the loop below never runs: AppsInteractor gets no extra
                // keys, and dependsOn is never called for it.
                ClassRef[] kClassArr5 = {};
                BeanEntry beanDefinition36 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AppsInteractor.class), null, new ModuleFactory(3), scopeType2);
                Registration registration8 = new Registration(beanDefinition36);
                moduleBuilder7.register(registration8);
                for (ClassRef kClass5 : (ClassRef[]) ArrayCopyUtils.toList(kClassArr5).toArray(new ClassRef[0])) {
                    beanDefinition36.dependsOn(kClass5);
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append(TypeNames.nameOf(kClass5));
                    sb5.append(':');
                    NamedQualifier qualifier11 = beanDefinition36.qualifier;
                    moduleBuilder7.registry.put(sb5.append(qualifier11 != null ? qualifier11.name : "").append(':').append(beanDefinition36.scopeQualifier).toString(), registration8);
                }
                BeanEntry beanDefinition37 = new BeanEntry(Scopes.ROOT, ClassRefs.of(UpdatesController.class), null, new ModuleFactory(4), scopeType2);
                moduleBuilder7.register(new Registration(beanDefinition37));
                // From here on, the scope type is Factory, and each definition is wrapped in
                // FactoryRegistration instead of Registration. The scope type and the registration
                // class change together.
                ScopeType scopeType3 = ScopeType.Factory;
                // ProfileController is also defined in case 18, as a Singleton built by
                // ServiceFactory(20), under the same root scope with no name.
                BeanEntry beanDefinition38 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ProfileController.class), null, new ModuleFactory(5), scopeType3);
                moduleBuilder7.register(new FactoryRegistration(beanDefinition38));
                BeanEntry beanDefinition39 = new BeanEntry(Scopes.ROOT, ClassRefs.of(VersionInfo.class), null, new ModuleFactory(6), scopeType3);
                moduleBuilder7.register(new FactoryRegistration(beanDefinition39));
                BeanEntry beanDefinition40 = new BeanEntry(Scopes.ROOT, ClassRefs.of(SyncScheduler.class), null, new ModuleFactory(7), scopeType3);
                moduleBuilder7.register(new FactoryRegistration(beanDefinition40));
                BeanEntry beanDefinition41 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FileCache.class), null, new ModuleFactory(8), scopeType3);
                moduleBuilder7.register(new FactoryRegistration(beanDefinition41));
                return UnitValue.INSTANCE;
            case 15:
                ModuleBuilder moduleBuilder8 = (ModuleBuilder) obj;
                moduleBuilder8.getClass();
                // All five definitions here are nameless ROOT singletons built by ServiceFactory
                // 12 to 16.
                BeanEntry beanDefinition42 = new BeanEntry(Scopes.ROOT, ClassRefs.of(SecureStorage.class), null, new ServiceFactory(12), ScopeType.Singleton);
                moduleBuilder8.register(new Registration(beanDefinition42));
                BeanEntry beanDefinition43 = new BeanEntry(Scopes.ROOT, ClassRefs.of(DeviceStore.class), null, new ServiceFactory(13), ScopeType.Singleton);
                moduleBuilder8.register(new Registration(beanDefinition43));
                BeanEntry beanDefinition44 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AuthTokenStore.class), null, new ServiceFactory(14), ScopeType.Singleton);
                moduleBuilder8.register(new Registration(beanDefinition44));
                BeanEntry beanDefinition45 = new BeanEntry(Scopes.ROOT, ClassRefs.of(SettingsFileStore.class), null, new ServiceFactory(15), ScopeType.Singleton);
                moduleBuilder8.register(new Registration(beanDefinition45));
                BeanEntry beanDefinition46 = new BeanEntry(Scopes.ROOT, ClassRefs.of(SettingsFileRepository.class), null, new ServiceFactory(16), ScopeType.Singleton);
                moduleBuilder8.register(new Registration(beanDefinition46));
                return UnitValue.INSTANCE;
            case 16:
                ModuleBuilder moduleBuilder9 = (ModuleBuilder) obj;
                moduleBuilder9.getClass();
                // This case registers four nameless ROOT singletons built by ModuleFactory 10 to
                // 13.
                BeanEntry beanDefinition47 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AppCoroutineScope.class), null, new ModuleFactory(10), ScopeType.Singleton);
                moduleBuilder9.register(new Registration(beanDefinition47));
                // AuthTokenStore is also defined in case 15 with ServiceFactory(14), with the same
                // type, no name and the same scope.
                BeanEntry beanDefinition48 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AuthTokenStore.class), null, new ModuleFactory(11), ScopeType.Singleton);
                moduleBuilder9.register(new Registration(beanDefinition48));
                BeanEntry beanDefinition49 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ProfileRepository.class), null, new ModuleFactory(12), ScopeType.Singleton);
                moduleBuilder9.register(new Registration(beanDefinition49));
                BeanEntry beanDefinition50 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AccountManagerImpl.class), null, new ModuleFactory(13), ScopeType.Singleton);
                moduleBuilder9.register(new Registration(beanDefinition50));
                return UnitValue.INSTANCE;
            case 17:
                ModuleBuilder moduleBuilder10 = (ModuleBuilder) obj;
                moduleBuilder10.getClass();
                // Every definition in this case uses ServiceFactory2, indices 7 to 13, and
                // Singleton scope under Scopes.ROOT.
                BeanEntry beanDefinition51 = new BeanEntry(Scopes.ROOT, ClassRefs.of(NetworkState.class), null, new ServiceFactory2(7), ScopeType.Singleton);
                moduleBuilder10.register(new Registration(beanDefinition51));
                BeanEntry beanDefinition52 = new BeanEntry(Scopes.ROOT, ClassRefs.of(DefaultSettings.class), null, new ServiceFactory2(8), ScopeType.Singleton);
                moduleBuilder10.register(new Registration(beanDefinition52));
                BeanEntry beanDefinition53 = new BeanEntry(Scopes.ROOT, ClassRefs.of(SessionState.class), null, new ServiceFactory2(9), ScopeType.Singleton);
                Registration registration9 = new Registration(beanDefinition53);
                moduleBuilder10.register(registration9);
                // SessionState is added directly to boundTypes instead of through dependsOn.
                ClassRef kClass6 = ClassRefs.of(SessionState.class);
                // The extra type added here is SessionState, the definition's own type, so the key
                // written next files registration9 under its own type name.
                beanDefinition53.boundTypes.add(kClass6);
                StringBuilder sb6 = new StringBuilder();
                sb6.append(TypeNames.nameOf(kClass6));
                sb6.append(':');
                // The middle segment of this key is always empty, and its last segment is
                // Scopes.ROOT, the definition's scope.
                moduleBuilder10.registry.put(sb6.append("").append(':').append(Scopes.ROOT).toString(), registration9);
                BeanEntry beanDefinition54 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AuthState.class), null, new ServiceFactory2(10), ScopeType.Singleton);
                moduleBuilder10.register(new Registration(beanDefinition54));
                BeanEntry beanDefinition55 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ApiClient.class), null, new ServiceFactory2(11), ScopeType.Singleton);
                moduleBuilder10.register(new Registration(beanDefinition55));
                // ApiClient is registered three times: once without a qualifier, and under
                // nowPlusApiClient and releaseApiClient. Only the name picks a named variant.
                NamedQualifier qualifier13 = new NamedQualifier("nowPlusApiClient");
                BeanEntry beanDefinition56 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ApiClient.class), qualifier13, new ServiceFactory2(12), ScopeType.Singleton);
                moduleBuilder10.register(new Registration(beanDefinition56));
                NamedQualifier qualifier14 = new NamedQualifier("releaseApiClient");
                BeanEntry beanDefinition57 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ApiClient.class), qualifier14, new ServiceFactory2(13), ScopeType.Singleton);
                moduleBuilder10.register(new Registration(beanDefinition57));
                return UnitValue.INSTANCE;
            case 18:
                ModuleBuilder moduleBuilder11 = (ModuleBuilder) obj;
                moduleBuilder11.getClass();
                // This case registers four nameless ROOT singletons built by ServiceFactory 17 to
                // 20, with no extra keys and nothing added to bindings.
                BeanEntry beanDefinition58 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AccountSession.class), null, new ServiceFactory(17), ScopeType.Singleton);
                moduleBuilder11.register(new Registration(beanDefinition58));
                BeanEntry beanDefinition59 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AccountController.class), null, new ServiceFactory(18), ScopeType.Singleton);
                moduleBuilder11.register(new Registration(beanDefinition59));
                BeanEntry beanDefinition60 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ProfileLoader.class), null, new ServiceFactory(19), ScopeType.Singleton);
                moduleBuilder11.register(new Registration(beanDefinition60));
                // This Singleton ProfileController shares its type, scope and lack of a name with
                // the Factory-scoped one in case 14.
                BeanEntry beanDefinition61 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ProfileController.class), null, new ServiceFactory(20), ScopeType.Singleton);
                moduleBuilder11.register(new Registration(beanDefinition61));
                return UnitValue.INSTANCE;
            case 19:
                ModuleBuilder moduleBuilder12 = (ModuleBuilder) obj;
                moduleBuilder12.getClass();
                BeanEntry beanDefinition62 = new BeanEntry(Scopes.ROOT, ClassRefs.of(ScreenInfoService.class), null, new ServiceFactory(25), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition62));
                // FeedProvider is defined four times in this case, under the names now, apps,
                // games and nowPlus, each with its own factory. No FeedProvider is registered
                // without a name.
                NamedQualifier qualifier15 = new NamedQualifier("now");
                BeanEntry beanDefinition63 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FeedProvider.class), qualifier15, new ServiceFactory(28), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition63));
                NamedQualifier qualifier16 = new NamedQualifier("apps");
                BeanEntry beanDefinition64 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FeedProvider.class), qualifier16, new ServiceFactory(29), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition64));
                NamedQualifier qualifier17 = new NamedQualifier("games");
                BeanEntry beanDefinition65 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FeedProvider.class), qualifier17, new ServiceFactory2(0), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition65));
                // This name belongs to a CachingFeedDataSource, a different type from the
                // FeedProvider definitions around it.
                NamedQualifier qualifier18 = new NamedQualifier("nowPlusDataSource");
                BeanEntry beanDefinition66 = new BeanEntry(Scopes.ROOT, ClassRefs.of(CachingFeedDataSource.class), qualifier18, new ServiceFactory2(1), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition66));
                NamedQualifier qualifier19 = new NamedQualifier("nowPlus");
                BeanEntry beanDefinition67 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FeedProvider.class), qualifier19, new ServiceFactory2(2), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition67));
                BeanEntry beanDefinition68 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FeedAssetsPrefetcher.class), null, new ServiceFactory2(3), ScopeType.Singleton);
                Registration registration68 = new Registration(beanDefinition68);
                moduleBuilder12.register(registration68);
                // Files the prefetcher under FeedCacheWriter as well (same key format as case 11).
                beanDefinition68.dependsOn(ClassRefs.of(FeedCacheWriter.class));
                moduleBuilder12.registry.put(TypeNames.nameOf(ClassRefs.of(FeedCacheWriter.class)) + "::" + beanDefinition68.scopeQualifier, registration68);
                BeanEntry beanDefinition69 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FeedCacheRefresher.class), null, new ServiceFactory2(4), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition69));
                BeanEntry beanDefinition70 = new BeanEntry(Scopes.ROOT, ClassRefs.of(KeyValueStore.class), null, new ServiceFactory2(5), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition70));
                BeanEntry beanDefinition71 = new BeanEntry(Scopes.ROOT, ClassRefs.of(FileStore.class), null, new ServiceFactory2(6), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition71));
                BeanEntry beanDefinition72 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AvailableUpdatesRefresher.class), null, new ServiceFactory(26), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition72));
                BeanEntry beanDefinition73 = new BeanEntry(Scopes.ROOT, ClassRefs.of(AutoUpdateScheduler.class), null, new ServiceFactory(27), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(beanDefinition73));
                // The update preferences file that the refresher, the scheduler and the updates screen share.
                BeanEntry preferencesDefinition = new BeanEntry(Scopes.ROOT, ClassRefs.of(PreferencesStore.class), null, (Function2) (scope, params) -> new PreferencesStore(DiContexts.androidContext((DiScope) scope)), ScopeType.Singleton);
                moduleBuilder12.register(new Registration(preferencesDefinition));
                return UnitValue.INSTANCE;
            case 20:
                FlagHolder flagHolder = (FlagHolder) obj;
                flagHolder.getClass();
                // Sets both flags to true. No path in this case clears either of them.
                flagHolder.visible = true;
                flagHolder.enabled = true;
                return UnitValue.INSTANCE;
            case 21:
                // Returns the argument unchanged after the cast: an argument of another type
                // throws ClassCastException, while null passes through.
                return (Placement) obj;
            case 22:
                ClassRef kClass7 = (ClassRef) obj;
                kClass7.getClass();
                // Returns the same type name that begins each registry key built in the cases
                // above.
                return TypeNames.nameOf(kClass7);
            case 23:
                // Cases 23, 24 and 27 only cast the argument and return UnitValue.INSTANCE. The
                // cast still rejects an argument of another type.
                Marker marker = (Marker) obj;
                return UnitValue.INSTANCE;
            case 24:
                Marker marker2 = (Marker) obj;
                return UnitValue.INSTANCE;
            case 25:
                ModifierNode contextProvider = (ModifierNode) obj;
                CompositionLocalKey viewKey = ViewKeys.CONTEXT;
                contextProvider.getClass();
                // The Context is looked up through the node under ViewKeys.CONTEXT. If the package
                // manager reports android.software.leanback, the platform's TV feature, the result
                // is TvDevice; otherwise it is PhoneDevice.
                Context context3 = (Context) ServiceLocator.lookup(contextProvider, viewKey);
                if (context3.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    return TvDevice.INSTANCE;
                }
                // Platform.INSTANCE is read only for its null check before the phone result is
                // returned.
                Platform.INSTANCE.getClass();
                return PhoneDevice.INSTANCE;
            case 26:
                // Attaches the observer with 0 as the second argument and discards whatever attach
                // returns.
                Observers.attach((Observer) obj, 0);
                return UnitValue.INSTANCE;
            case 27:
                Observer observer = (Observer) obj;
                return UnitValue.INSTANCE;
            case 28:
                Config configItem = (Config) obj;
                // Narrows a config item: returns it as an IoDispatcher when it is one, and null
                // otherwise, including for a null argument.
                return configItem instanceof IoDispatcher ? (IoDispatcher) configItem : null;
            default:
                // Every classId not matched above lands here. Like cases 1 and 3, this branch
                // builds a preference-backed list, here with 2 as the storage's second argument.
                Context context4 = (Context) obj;
                context4.getClass();
                CacheKeys.INSTANCE.getClass();
                return ListFactory.create(new PreferenceStorage(context4, 2));
        }
    }
}
