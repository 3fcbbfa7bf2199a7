package unnamed

/** Holds the controller in use; a [RecordingController] until one is bound. */
class ControllerHost {
    var controller: BoundController = RecordingController()
}
