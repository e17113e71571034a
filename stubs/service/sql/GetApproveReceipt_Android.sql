-- Approves receipt RecptNo (manual receipt no. ManualRecptNo) for user UserId.
-- answer: boolean
UPDATE Receipt SET IsApproved = TRUE, ApprovedOn = CURRENT_TIMESTAMP, ChqClrDt = CURRENT_DATE,
  ApprovedBy = (SELECT UserName FROM Users WHERE CAST(Userid AS VARCHAR) = :UserId)
WHERE CAST(RecptNo AS VARCHAR) = :RecptNo AND CAST(ManualRecptNo AS VARCHAR) = :ManualRecptNo AND IsApproved = FALSE;
