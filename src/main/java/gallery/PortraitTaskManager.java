/*
 * Reads the picker repository's state. Running means photo access is enabled and the group list is
 * still empty. The answer turns false once the first album arrives, or when access is off.
 */
package gallery;

import app.media.PickerRepository;

/**
 * Whether the picker's photo scan (albums, then the portraits among them) is still under way, so a
 * screen can show its loading layer until the albums are in.
 */
public final class PortraitTaskManager {
    public final PickerRepository repository;

    public PortraitTaskManager(PickerRepository repository) {
        this.repository = repository;
    }

    /** Photos may be read but no album has come back yet. */
    public boolean isRunning() {
        return repository.getEnabled() && repository.getGroups().isEmpty();
    }

    public static final class Holder {
        public static PortraitTaskManager getInstance() {
            // Each call makes a new manager, each reading the repository from
            // PickerRepository.getInstance().
            return new PortraitTaskManager(PickerRepository.getInstance());
        }
    }
}
