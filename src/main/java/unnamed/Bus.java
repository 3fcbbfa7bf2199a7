package unnamed;

/** An event bus: events handed to it go to its dispatcher's subscribers (MultiTask kind 0). */
public final class Bus {
    public final BusDispatcher dispatcher = new BusDispatcher();
}
