-- Approves booking BookingId for user UserId: TypeId "P" = the post approval, "D" = the director's (after the post one).
-- answer: boolean
UPDATE Booking SET PostApproved = TRUE, PostApprovedOn = CURRENT_TIMESTAMP,
  PostApprovedBy = (SELECT UserName FROM Users WHERE CAST(Userid AS VARCHAR) = :UserId)
WHERE CAST(BookingId AS VARCHAR) = :BookingId AND :TypeId = 'P' AND NOT PostApproved;
UPDATE Booking SET DirectorApproved = TRUE, DirectorApprovedOn = CURRENT_TIMESTAMP,
  DirectorApprovedBy = (SELECT UserName FROM Users WHERE CAST(Userid AS VARCHAR) = :UserId)
WHERE CAST(BookingId AS VARCHAR) = :BookingId AND :TypeId = 'D' AND PostApproved AND NOT DirectorApproved;
